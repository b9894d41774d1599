/*
 * Checks that LogDataRepositoryImpl sends a log event to a local BackendServer with the stored
 * user and device details attached, and sends nothing when no user is stored. setUp starts the
 * server, points RedirectInterceptor at it through a system property, and wires the repository
 * from a NetworkGraph's prefs, network and gson. tearDown clears the property and stops the
 * server. Assertions read the events the server recorded.
 */
package com.cysalor.homework.core.logging.data.repository

import android.content.Context
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import com.cysalor.homework.core.logging.data.LoggingScope
import com.cysalor.homework.core.logging.data.source.LoggingRemoteDS
import com.cysalor.homework.core.logging.domain.param.LoggingActionName
import com.cysalor.homework.core.logging.domain.param.LoggingEvent
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.testUser
import com.cysalor.networkmanager.NetworkGraph
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor
import com.cysalor.stub.BackendServer
import com.cysalor.stub.LoggingArea
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserCache
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogDataRepositoryImplTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var backend: BackendServer
    private lateinit var userLocalDS: UserLocalDS
    private lateinit var repository: LogDataRepositoryImpl
    /**
     * A getter, so each read fetches the server's recorded events as of that moment.
     */
    private val logged get() = LoggingArea.events(backend.store())

    @Before
    fun setUp() {
        backend = BackendServer.start()
        // The property has to be set before any request goes out, so that requests reach this
        // server.
        System.setProperty(RedirectInterceptor.BACKEND_PROPERTY, backend.baseUrl())
        val graph = NetworkGraph(context)
        userLocalDS = UserLocalDS(UserCache(graph.prefs), graph.gson)
        // userLocalDS is kept in a field so that tests can store a user before logging.
        repository = LogDataRepositoryImpl(userLocalDS, LoggingRemoteDS(context, graph.network, graph.gson, LoggingScope()))
    }

    @After
    fun tearDown() {
        System.clearProperty(RedirectInterceptor.BACKEND_PROPERTY)
        backend.stop()
    }

    @Test
    fun aLogRequestCarriesTheStoredUserAndTheDevice() {
        userLocalDS.saveUser(testUser("u7")).blockingAwait()

        repository.logUserData(
            LoggingParam("Homework_Practice_Save", LoggingActionName.ACTION_SAVE, metaData = hashMapOf("questionId" to 12),
                loggingEvent = LoggingEvent.HOMEWORK_PRACTICE_SAVE)
        ).blockingAwait()

        // single() fails unless exactly one log request was recorded.
        val request = logged.single()
        // "u7" and "p1" come from testUser("u7"), whose portal id defaults to "p1". The other four
        // values are the same for every request.
        assertEquals(listOf("u7", "p1", "Homework", "Android", "Android", "1.2.0"),
            listOf(request.userId, request.portalId, request.appName, request.clientType, request.os, request.appVersion))
        // The session id joins the device model and the app version with a slash, for example
        // "<model>/1.2.0".
        assertEquals("${Build.MODEL}/1.2.0", request.sessionId)
        // ACTION_SAVE arrives as "Save", and the metaData map arrives as the JSON text
        // {"questionId":12}.
        assertEquals(listOf("Homework_Practice_Save", "Save", "{\"questionId\":12}"),
            listOf(request.screenName, request.actionName, request.metaData))
    }

    @Test
    fun nothingIsLoggedWithoutAStoredUser() {
        // With no saved user, logUserData still completes without error, but no request reaches
        // the server.
        repository.logUserData(LoggingParam(loggingEvent = LoggingEvent.REPORTS_VIEW)).blockingAwait()
        assertTrue(logged.isEmpty())
    }
}

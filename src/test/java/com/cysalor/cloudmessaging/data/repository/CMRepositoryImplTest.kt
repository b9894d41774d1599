/*
 * Runs CMRepositoryImpl against a stub backend server and a counting fake for the device-token
 * source, driving it only through the use cases. Each test starts a server whose base URL goes
 * into a system property before the NetworkGraph is built, and clears it afterwards. Some reads go
 * through a freshly built repository over the same preferences, to show that state was persisted
 * and not just held in memory.
 */
package com.cysalor.cloudmessaging.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cysalor.cloudmessaging.data.source.CMLocalDS
import com.cysalor.cloudmessaging.data.source.CMRemoteDS
import com.cysalor.cloudmessaging.data.source.CMTokenRegistration
import com.cysalor.cloudmessaging.data.source.NotificationScope
import com.cysalor.cloudmessaging.domain.interactors.messages_count.ClearMessagesCountUseCase
import com.cysalor.cloudmessaging.domain.interactors.messages_count.GetScreensMessagesCountUseCase
import com.cysalor.cloudmessaging.domain.interactors.messages_count.GetTotalMessagesCountUseCase
import com.cysalor.cloudmessaging.domain.interactors.messages_count.MarkScreenMessagesReadUseCase
import com.cysalor.cloudmessaging.domain.interactors.messages_count.ReceiveMessageUseCase
import com.cysalor.cloudmessaging.domain.interactors.token.RegisterCMTokenUseCase
import com.cysalor.cloudmessaging.domain.interactors.token.UnRegisterCMTokenUseCase
import com.cysalor.cloudmessaging.domain.param.TokenRegistrationParam
import com.cysalor.networkmanager.NetworkGraph
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor
import com.cysalor.stub.BackendServer
import com.cysalor.stub.PushArea
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CMRepositoryImplTest {

    /** Firebase's part: hands out a new device token after each delete. */
    private class Firebase : CMRemoteDS() {
        /**
         * Each getCMToken subscription increments this first, so the first token is
         * "device-token-1", the second "device-token-2", and so on.
         */
        var tokens = 0
        var deletes = 0
        override fun getCMToken(): Single<String> = Single.fromCallable { "device-token-${++tokens}" }
        override fun unRegisterCMToken(): Completable = Completable.fromAction { deletes++ }
    }

    /**
     * JUnit builds a new test-class instance per test, so both counters start at zero in every
     * test.
     */
    private val firebase = Firebase()
    private lateinit var backend: BackendServer
    private lateinit var graph: NetworkGraph

    @Before
    fun setUp() {
        backend = BackendServer.start()
        // Cleared in tearDown so the stub server's address does not carry over into other tests.
        System.setProperty(RedirectInterceptor.BACKEND_PROPERTY, backend.baseUrl())
        graph = NetworkGraph(ApplicationProvider.getApplicationContext<Context>())
    }

    @After
    fun tearDown() {
        System.clearProperty(RedirectInterceptor.BACKEND_PROPERTY)
        backend.stop()
    }

    /**
     * A new repository on each call, sharing the fake, the graph's preferences and gson. A second
     * instance only sees what the first one stored.
     */
    private fun repository() = CMRepositoryImpl(
        firebase, CMTokenRegistration(graph.network, NotificationScope(), graph.gson),
        CMLocalDS(graph.prefs, graph.gson), graph.prefs, graph.gson
    )

    @Test
    fun tokenIsRegisteredOnceThenUnregisteredWithTheCounts() {
        val repository = repository()
        val register = RegisterCMTokenUseCase(repository)
        register(TokenRegistrationParam(7, "homework")).blockingAwait()
        // The repeated registration with the same parameters must not fetch a second token, so the
        // fake is hit once and the server holds a single entry for user 7.
        register(TokenRegistrationParam(7, "homework")).blockingAwait()
        assertEquals(1, firebase.tokens)
        assertEquals(listOf("device-token-1"), PushArea.tokens(backend.store(), 7))

        ReceiveMessageUseCase(repository)("homework").blockingAwait()
        // Unregistering removes the server entry, deletes the device token once, and clears the
        // counts. A fresh repository reading 0 proves the clear reached the preferences.
        UnRegisterCMTokenUseCase(repository, ClearMessagesCountUseCase(repository))(Unit).blockingAwait()
        assertEquals(emptyList<String>(), PushArea.tokens(backend.store(), 7))
        assertEquals(1, firebase.deletes)
        assertEquals(0, GetTotalMessagesCountUseCase(repository())(Unit).blockingFirst())

        // After the delete the fake hands out its second token, so user 8 is registered with
        // "device-token-2".
        register(TokenRegistrationParam(8, "homework")).blockingAwait()
        assertEquals(listOf("device-token-2"), PushArea.tokens(backend.store(), 8))
    }

    @Test
    fun tokenTheServerAlreadyHoldsCountsAsRegistered() {
        // Seeds the server with the same token the fake will issue first, so the first
        // registration finds it already stored for user 7 and "homework".
        backend.store().table<String, PushArea.Registration>(PushArea.TOKENS)["device-token-1"] =
            PushArea.Registration("device-token-1", 7, "homework", null)
        val register = RegisterCMTokenUseCase(repository())
        register(TokenRegistrationParam(7, "homework")).blockingAwait()
        register(TokenRegistrationParam(7, "homework")).blockingAwait()
        // Even with the entry pre-existing, the second call is treated as already registered and
        // does not fetch again.
        assertEquals(1, firebase.tokens)
    }

    @Test
    fun countsAreKeptPerScreenAndMarkedRead() {
        val repository = repository()
        val receive = ReceiveMessageUseCase(repository)
        listOf("homework", "homework", "reports").forEach { receive(it).blockingAwait() }
        // Two "homework" messages and one "reports" message give counts of 2 and 1, keyed by
        // screen name.
        assertEquals(mapOf("homework" to 2, "reports" to 1), GetScreensMessagesCountUseCase(repository)(Unit).blockingFirst())

        MarkScreenMessagesReadUseCase(repository)("homework").blockingAwait()
        // read back from the preferences, as after a restart
        assertEquals(mapOf("reports" to 1), GetScreensMessagesCountUseCase(repository())(Unit).blockingFirst())
        assertEquals(1, GetTotalMessagesCountUseCase(repository())(Unit).blockingFirst())
    }
}

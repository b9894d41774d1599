/*
 * Builds AuthenticationRepositoryImpl over a real in-memory Room database, the "CysalorPortals"
 * preferences through UserCache, and a UserRemoteDS whose network is a proxy that fails on any
 * call. These tests therefore cover only local saving, reading and sign-out. Robolectric supplies
 * the application Context. The database is closed after each test.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.usermanagement.core.data.auth.UserManagementScope
import com.cysalor.usermanagement.modules.usermanagement.data.model.mapper.toEntity
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserCache
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.UserManagementDatabase
import com.cysalor.usermanagement.modules.usermanagement.data.source.remote.PortalResponse
import com.cysalor.usermanagement.modules.usermanagement.data.source.remote.UserInfoResponse
import com.cysalor.usermanagement.modules.usermanagement.data.source.remote.UserRemoteDS
import com.cysalor.usermanagement.modules.usermanagement.data.source.remote.UserRoleResponse
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SignOutUseCase
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The signed-in user kept in Room (all accounts) and in preferences (the current one). */
@RunWith(RobolectricTestRunner::class)
class AuthenticationRepositoryImplTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The blocking calls in the tests run DAO queries on the test thread, which Room refuses
     * without allowMainThreadQueries.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, UserManagementDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * The handler ignores which method was called, so any call on this proxy throws, including
     * toString, equals and hashCode.
     */
    private val noNetwork = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NANetworkRepository::class.java)) { _, _, _ ->
        throw AssertionError("no request expected")
    } as NANetworkRepository
    private val repository = AuthenticationRepositoryImpl(
        UserLocalDS(UserCache(context.getSharedPreferences("CysalorPortals", Context.MODE_PRIVATE)), Gson()),
        UserRemoteDS(noNetwork, UserManagementScope(), Gson()),
        db.userDao()
    )

    /**
     * The fourth argument is the portal url that the first test reads back.
     */
    private val portal = PortalResponse(
        "P1", "C1", "School", "https://school.portal.example", "EG", "ar", "ar-EG", "https://logo.example/p.png", "Africa/Cairo"
    )
    /**
     * Built through the same toEntity mappers the app uses, so the equality checks compare a
     * mapped entity with what Room and the preferences return.
     */
    private val user = UserInfoResponse("P1", "42", "student@example.com", "Sara", "Ali", "s@example.com", "ar", "EG")
        .toEntity(UserRoleResponse(listOf("Student"), portal, "student@example.com").toEntity())

    @After
    fun close() = db.close()

    @Test
    fun signedInUserIsSavedAndReadBackWhole() {
        repository.saveUser(user).blockingAwait()

        // getUser gives the current user from preferences, and getAllUsers gives every account
        // row.
        assertEquals(user, repository.getUser().blockingGet())
        assertEquals(listOf(user), repository.getAllUsers().blockingGet())
        // the portal url is kept: the Smart Lock save parses it
        assertEquals("https://school.portal.example", repository.getAllUsers().blockingGet().single().userRoleEntity.portalInfo.url)
    }

    @Test
    fun signedOutUserCanSignInAgain() {
        repository.saveUser(user).blockingAwait()
        // Sign-out runs through the use case rather than calling signOut directly.
        SignOutUseCase(repository)(Unit).blockingAwait()

        // An empty Maybe makes blockingGet return null, so this shows the current user is cleared.
        assertNull(repository.getUser().blockingGet())
        // After sign-out, no stored account counts as signed in.
        assertEquals(emptyList<Any>(), repository.getAllSignInUser().blockingGet())

        // Saving the same user again is enough to list them as signed in once more.
        repository.saveUser(user).blockingAwait()
        assertEquals(listOf(user), repository.getAllSignInUser().blockingGet())
    }
}

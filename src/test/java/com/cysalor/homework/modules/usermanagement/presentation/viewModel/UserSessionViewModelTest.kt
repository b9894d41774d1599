/*
 * Runs UserSessionViewModel on its real reducers and use cases, with an in-memory Accounts
 * repository so each test can read back which users stay signed in and which one is current. setUp
 * swaps the IO and main-thread Rx schedulers for trampoline and tearDown resets them, and the
 * executor runs each command at once. Together these let the tests read uiModel right after
 * handleUserIntents without waiting. Messaging uses a CMRepositoryImpl built on a NetworkGraph for
 * the app context, and both logging calls complete without doing anything.
 */
package com.cysalor.homework.modules.usermanagement.presentation.viewModel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cysalor.cloudmessaging.data.repository.CMRepositoryImpl
import com.cysalor.cloudmessaging.data.source.CMLocalDS
import com.cysalor.cloudmessaging.data.source.CMRemoteDS
import com.cysalor.cloudmessaging.data.source.CMTokenRegistration
import com.cysalor.cloudmessaging.data.source.NotificationScope
import com.cysalor.cloudmessaging.domain.interactors.messages_count.ClearMessagesCountUseCase
import com.cysalor.cloudmessaging.domain.interactors.messages_count.MarkScreenMessagesReadUseCase
import com.cysalor.cloudmessaging.domain.interactors.token.UnRegisterCMTokenUseCase
import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.core.logging.domain.repository.LogDataRepository
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.NavigateToSignOutUIModel
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.UserSessionIntent
import com.cysalor.homework.modules.usermanagement.presentation.viewModel.reduces.ShowAllUsersReducer
import com.cysalor.homework.modules.usermanagement.presentation.viewModel.reduces.SignOutReducer
import com.cysalor.homework.testUser
import com.cysalor.networkmanager.NetworkGraph
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetAllSignInUserWithoutCurrentUserUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetNextUserUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetUserUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SetCurrentUserUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SignOutUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSessionViewModelTest {

    /** The user store: the signed-in accounts (the database) and the current one (preferences). */
    private class Accounts(vararg users: UserEntity) : UserRepository {
        /**
         * A mutable copy of the given users in order. Users removed at sign-out disappear from
         * here.
         */
        val signedIn = users.toMutableList()
        /**
         * The first given user starts as current, and signOut sets it to null.
         */
        var current: UserEntity? = users.firstOrNull()
        /**
         * Maybe.fromCallable completes empty when current is null.
         */
        override fun getUser(): Maybe<UserEntity> = Maybe.fromCallable { current }
        /**
         * Returns a copy, so later removals do not change a list already emitted.
         */
        override fun getAllSignInUser(): Single<List<UserEntity>> = Single.fromCallable { signedIn.toList() }
        override fun signOut(): Completable = Completable.fromAction { current = null }
        /**
         * current is read when updateUser is called, not when the Completable runs, so the user
         * removed is whoever was current at call time. With no current user, this throws at once.
         */
        override fun updateUser(isLoggedIn: Boolean): Completable =
            current!!.let { user -> Completable.fromAction { if (!isLoggedIn) signedIn.remove(user) } }
        override fun setCurrentUser(user: UserEntity): Completable = Completable.fromAction { current = user }
        /**
         * These members throw NotImplementedError, so any test flow that reached them would fail.
         */
        override fun getUserById(userId: String): Single<UserEntity> = TODO()
        override fun saveUser(user: UserEntity): Completable = TODO()
        override fun deleteUser(user: UserEntity): Completable = TODO()
        override fun getAllUsers(): Single<List<UserEntity>> = TODO()
        override fun deleteCurrentUser(): Completable = TODO()
        override fun getUserInfo(localUserEntity: UserEntity): Single<UserEntity> = TODO()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * testUser builds a user from the given id. The payment test expects the name useru1 for u1.
     */
    private val first = testUser("u1")
    private val second = testUser("u2")
    private val third = testUser("u3")

    @Before
    fun setUp() {
        // Trampoline runs scheduled work on the calling thread, so subscriptions on the IO and
        // main schedulers finish before handleUserIntents returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Resets the global Rx hooks so the trampoline schedulers do not carry over into other
        // tests.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun viewModel(accounts: Accounts): UserSessionViewModel {
        // Runs each command on the calling thread as soon as it is given.
        val executor = object : ThreadExecutor {
            override fun execute(command: Runnable) = command.run()
        }
        val graph = NetworkGraph(context)
        val messages = CMRepositoryImpl(
            CMRemoteDS(), CMTokenRegistration(graph.network, NotificationScope(), graph.gson),
            CMLocalDS(graph.prefs, graph.gson), graph.prefs, graph.gson
        )
        // The same messaging repository backs token unregistration, clearing the message count and
        // marking messages read.
        val unRegister = UnRegisterCMTokenUseCase(messages, ClearMessagesCountUseCase(messages))
        val markRead = MarkScreenMessagesReadUseCase(messages)
        // Both logging calls complete at once, so logging never holds up or fails a flow.
        val log = FirebaseLogUserDataUseCase(object : LogDataRepository {
            override fun logToFireBase(loggingParam: LoggingParam) = Completable.complete()
            override fun logUserData(loggingParam: LoggingParam) = Completable.complete()
        })
        // One SetCurrentUserUseCase instance is shared by the view model and the sign-out reducer.
        val setCurrentUser = SetCurrentUserUseCase(accounts)
        return UserSessionViewModel(
            executor, UIThread(), setCurrentUser,
            ShowAllUsersReducer(GetUserUseCase(accounts), GetAllSignInUserWithoutCurrentUserUseCase(accounts), UIThread(), executor, log),
            SignOutReducer(unRegister, SignOutUseCase(accounts), GetNextUserUseCase(accounts), setCurrentUser, log, markRead, UIThread(), executor),
            markRead, unRegister, log
        )
    }

    @Test
    fun theDrawerShowsTheCurrentUserAndTheOtherAccounts() {
        val viewModel = viewModel(Accounts(first, second, third))

        viewModel.handleUserIntents(UserSessionIntent.ShowAllSignInUsersWithoutCurrentUser)

        // The drawer data holds the current user separately from the list of other accounts.
        val data = viewModel.uiModel.value.data
        assertEquals(first, data.currentUser)
        // The other accounts keep their original order, with the current one left out.
        assertEquals(listOf(second, third), data.listUsers)
        assertFalse(viewModel.uiModel.value.loading)
    }

    @Test
    fun signingOutTheOnlyUserLeadsToSignIn() {
        val accounts = Accounts(first)
        val viewModel = viewModel(accounts)

        viewModel.handleUserIntents(UserSessionIntent.SignOut())

        // With no other account, current is cleared and u1 is dropped from the signed-in list.
        assertNull(accounts.current)
        assertTrue(accounts.signedIn.isEmpty())
        // navigateToSignIn carries only default values, and the app is not restarted.
        assertEquals(NavigateToSignOutUIModel(), viewModel.uiModel.value.data.navigateToSignIn)
        assertFalse(viewModel.uiModel.value.data.restartApp)
    }

    @Test
    fun signingOutWithOtherAccountsMovesToTheNextOne() {
        val accounts = Accounts(first, second)
        val viewModel = viewModel(accounts)
        // Here the drawer is loaded before signing out, unlike the single-account test.
        viewModel.handleUserIntents(UserSessionIntent.ShowAllSignInUsersWithoutCurrentUser)

        viewModel.handleUserIntents(UserSessionIntent.SignOut())

        // u1 is removed, u2 becomes current and restartApp is set.
        assertEquals(second, accounts.current)
        assertEquals(listOf(second), accounts.signedIn)
        assertTrue(viewModel.uiModel.value.data.restartApp)
    }

    @Test
    fun aPaymentSignOutWithOtherAccountsShowsTheMessageAndRestartsAfterSignIn() {
        val accounts = Accounts(first, second)
        val viewModel = viewModel(accounts)
        viewModel.handleUserIntents(UserSessionIntent.ShowAllSignInUsersWithoutCurrentUser)

        // The given payment error code must come back unchanged in navigateToSignIn.
        viewModel.handleUserIntents(UserSessionIntent.SignOut(paymentError = 77))

        assertEquals(second, accounts.current)
        // A payment sign-out still moves to u2, but it leads to sign-in with the signed-out user's
        // name, restart set and the code, while restartApp stays false.
        assertEquals(
            NavigateToSignOutUIModel(userName = "useru1", restart = true, paymentError = 77),
            viewModel.uiModel.value.data.navigateToSignIn
        )
        assertFalse(viewModel.uiModel.value.data.restartApp)
    }

    @Test
    fun switchingAccountMakesItCurrentAndRestarts() {
        val accounts = Accounts(first, second)
        val viewModel = viewModel(accounts)

        // Switching makes the given user current without signing anyone out, then sets restartApp.
        viewModel.handleUserIntents(UserSessionIntent.SwitchAccount(second))

        assertEquals(second, accounts.current)
        assertTrue(viewModel.uiModel.value.data.restartApp)
        assertFalse(viewModel.uiModel.value.loading)
    }
}

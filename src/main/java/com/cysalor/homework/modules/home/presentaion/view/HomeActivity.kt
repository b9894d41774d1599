/*
 * Wiring happens in onCreate. The nav controller goes to the navigation coordinator first. Then
 * the menu highlight, the unread-count badge and the user-session effects are observed, and any
 * notification in the launch intent is routed last. Tab taps, back presses and notifications all
 * become HomeNavigatorEvents. The drawer's open, add, sign-out and account-switch actions become
 * UserSessionIntents on the inherited view model, whose UI model render draws. render also chooses
 * between restarting through the splash screen and leaving for sign-in.
 */
package com.cysalor.homework.modules.home.presentaion.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.cysalor.cloudmessaging.presentation.model.NavigationParam
import com.cysalor.cloudmessaging.presentation.viewmodel.CMCountViewModel
import com.cysalor.homework.base.presentation.navigation.NavigationCoordinator
import com.cysalor.homework.core.extension.setBadgeToTargetView
import com.cysalor.homework.core.extension.toggleAlerter
import com.cysalor.homework.core.logging.domain.param.LoggingEvent
import com.cysalor.homework.core.notification.presentation.model.CloudMessagingScreenName
import com.cysalor.homework.databinding.ActivityHomeBinding
import com.cysalor.homework.modules.home.presentaion.uimodel.MenuUIModel
import com.cysalor.homework.modules.home.presentaion.view.navigation.HomeNavigatorEvents
import com.cysalor.homework.modules.home.presentaion.viewmodel.HomeViewModel
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.UserSessionDataUIModel
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.UserSessionEffects
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.UserSessionIntent
import com.cysalor.homework.modules.usermanagement.presentation.viewModel.UserSessionViewModel
import com.cysalor.image.extension.loadImage
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.usermanagement.modules.splash.presentation.view.SplashActivity
import com.cysalor.usermanagement.modules.usermanagement.presentation.view.SignInActivity
import com.google.android.material.badge.BadgeDrawable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Home: the homework and reports tabs (a nav host driven by the home navigation coordinator), the
 * drawer with the signed-in accounts, and the unread-messages badge on the homework tab.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    /**
     * Source of the unread counts per screen; only the homework count is used, for the badge.
     */
    @Inject
    lateinit var fcmMessagesCountViewModel: CMCountViewModel

    /**
     * Must receive onStart with the nav controller before any onEvent; onCreate does this before
     * it routes a notification.
     */
    @Inject
    lateinit var navigator: NavigationCoordinator<HomeNavigatorEvents>

    /**
     * Fills PortalsVMActivity's viewModel, so its UI model is what render receives.
     */
    override val viewModel: UserSessionViewModel by viewModels()

    /**
     * Added as a lifecycle observer in onCreate; its menu events decide which tab looks selected.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Tapping an account sends SwitchAccount, and the outcome comes back through render.
     */
    private val accountsAdapter = MultipleAccountsAdapter { user ->
        viewModel.updateIntent(UserSessionIntent.SwitchAccount(user), lifecycleScope)
    }

    /**
     * Created on the first count and reused for every later update.
     */
    private val homeworkBadge by lazy { BadgeDrawable.create(this) }

    override fun bindView() = ActivityHomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs initViews and initListener and starts collecting the UI model, so
        // those steps happen before the lines below.
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(homeViewModel)
        val navHostFragment = binding.appBarLayout.navHostFragment.getFragment<NavHostFragment>()
        // Starting the coordinator before openFromNotification ensures a notification event finds
        // a nav controller.
        navigator.onStart(navHostFragment.navController)
        homeViewModel.menuSelectLiveEvent.observe(this, ::renderMenu)
        // A screen missing from the counts map gives 0.
        fcmMessagesCountViewModel.screensMessagesCount.observe(this) { counts ->
            homeworkBadge.setBadgeToTargetView(
                this,
                binding.appBarLayout.layoutMenuBar.flItemHomework,
                counts[CloudMessagingScreenName.HOMEWORK.screenName] ?: 0
            )
        }
        // Asks for the counts once per creation; the observer above receives the result.
        fcmMessagesCountViewModel.getScreensMessagesCount()
        // Effects are collected for the scope's whole life, unlike the UI model, which is
        // collected only while started.
        lifecycleScope.launch {
            viewModel.userSessionEffects.collect { effect ->
                when (effect) {
                    is UserSessionEffects.ShowMultipleAccountError -> toggleAlerter(effect.message)
                }
            }
        }
        // Handles the intent the activity was created with; onNewIntent covers later ones while
        // the activity stays alive.
        openFromNotification(intent)
    }

    override fun onNewIntent(intent: Intent) {
        // The new intent is passed on directly; getIntent still returns the first one because
        // setIntent is not called.
        super.onNewIntent(intent)
        openFromNotification(intent)
    }

    override fun initViews() {
        binding.navLayout.navContentLayout.rvMultipleAccounts.adapter = accountsAdapter
    }

    override fun initListener() {
        with(binding.appBarLayout.layoutMenuBar) {
            // Each tab logs first, then asks the coordinator to switch.
            clHomework.setOnClickListener {
                logAction(LoggingEvent.GENERAL_HOMEWORK)
                navigator.onEvent(HomeNavigatorEvents.OpenHomeworkScreen)
            }
            clReports.setOnClickListener {
                logAction(LoggingEvent.GENERAL_REPORTS)
                navigator.onEvent(HomeNavigatorEvents.OpenReportsScreen)
            }
        }
        binding.appBarLayout.ivPortalLogo.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        // Each time the drawer opens, the other signed-in accounts are requested again, so the
        // list picks up accounts added since.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                logAction(LoggingEvent.GENERAL_PROFILE_MENU)
                viewModel.updateIntent(UserSessionIntent.ShowAllSignInUsersWithoutCurrentUser, lifecycleScope)
            }

            override fun onDrawerClosed(drawerView: View) {
                logAction(LoggingEvent.PROFILE_MENU_CLOSE)
            }
        })
        binding.navLayout.tvDrawerClose.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        with(binding.navLayout.navContentLayout) {
            tvAddAccount.setOnClickListener {
                logAction(LoggingEvent.PROFILE_MENU_ADD_ACCOUNT)
                // Home stays below the sign-in screen, so its back button returns here.
                SignInActivity.startInstance(this@HomeActivity, finish = false)
            }
            tvDrawerSignOut.setOnClickListener {
                // The sign-out result comes back through render, as navigateToSignIn or
                // restartApp.
                viewModel.updateIntent(UserSessionIntent.SignOut(), lifecycleScope)
            }
        }
    }

    /**
     * The progress bar and alert follow loading and errorMessage. When currentUser is null, the
     * drawer and logo keep their previous values.
     */
    override fun render(ui: UIModel<UserSessionDataUIModel>) {
        val data = ui.data
        binding.navLayout.progressBar.isVisible = ui.loading
        ui.errorMessage?.let { toggleAlerter(it) }
        data.currentUser?.let { user ->
            binding.navLayout.tvPortalTitle.text = user.userRoleEntity.portalInfo.portalTitle
            binding.navLayout.navContentLayout.tvStudentUserName.text = user.fullName()
            binding.navLayout.navContentLayout.ivPortalLogo.loadImage(user.userRoleEntity.portalInfo.portalLogoURL)
            binding.appBarLayout.ivPortalLogo.loadImage(user.userRoleEntity.portalInfo.portalLogoURL)
        }
        // An empty list hides both the accounts block and ivTriangle.
        accountsAdapter.submitList(data.listUsers)
        binding.navLayout.navContentLayout.multipleAccountLayout.isVisible = data.listUsers.isNotEmpty()
        binding.navLayout.navContentLayout.ivTriangle.isVisible = data.listUsers.isNotEmpty()
        // A switch (or a sign-out that moved on to the next signed-in user) restarts the app with
        // the new current user; otherwise a sign-out leads to the sign-in screen.
        val navigateToSignIn = data.navigateToSignIn
        // When both restartApp and navigateToSignIn are set, restartApp wins.
        if (data.restartApp) {
            SplashActivity.startInstance(this)
        } else if (navigateToSignIn != null) {
            SignInActivity.startInstance(
                this,
                paymentMsg = navigateToSignIn.paymentError,
                restartApp = navigateToSignIn.restart,
                username = navigateToSignIn.userName
            )
        }
    }

    /**
     * An open drawer takes the back press. Otherwise the coordinator gets OnBackPressed, and the
     * default back handling is not called.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            navigator.onEvent(HomeNavigatorEvents.OnBackPressed)
        }
    }

    /**
     * Every image, background and colour comes from the MenuUIModel, so homeViewModel alone
     * chooses which tab looks selected.
     */
    private fun renderMenu(menu: MenuUIModel) {
        with(binding.appBarLayout.layoutMenuBar) {
            imgHomework.setImageResource(menu.homeWorkImgRes)
            flItemHomework.setBackgroundResource(menu.homeWorkItemBackgroundRes)
            tvHomeworkTitle.setTextColor(ContextCompat.getColor(this@HomeActivity, menu.homeWorkTitleColor))
            imgReports.setImageResource(menu.reportsImgRes)
            flItemReports.setBackgroundResource(menu.reportsItemBackgroundRes)
            tvReportsTitle.setTextColor(ContextCompat.getColor(this@HomeActivity, menu.reportsTitleColor))
        }
    }

    /**
     * A tapped notification carries its screen name and item id in the extras, or, when it came
     * through the splash screen, in the bundle UserManagementContractImpl forwards.
     */
    private fun openFromNotification(intent: Intent?) {
        // The forwarded bundle is checked first and the intent's own extras second; with neither,
        // nothing happens. For example, extras with screenName "A" and id "7" send
        // ClickOnNotification(NavigationParam("A", "7")).
        val extras = intent?.getBundleExtra(EXTRA_BUNDLE) ?: intent?.extras ?: return
        // A notification without a screen name is ignored; a missing id is passed on as null.
        val screenName = extras.getString(NOTIFICATION_SCREEN_NAME) ?: return
        navigator.onEvent(
            HomeNavigatorEvents.ClickOnNotification(NavigationParam(screenName, extras.getString(NOTIFICATION_ID)))
        )
    }

    /**
     * Logging is sent as an intent to the session view model.
     */
    private fun logAction(action: String) {
        viewModel.updateIntent(UserSessionIntent.LogHomeFirebaseActions(action), lifecycleScope)
    }

    /**
     * Keys read by openFromNotification; they must match the keys the notification extras and the
     * forwarded bundle use.
     */
    companion object {
        private const val EXTRA_BUNDLE = "EXTRA_BUNDLE"
        private const val NOTIFICATION_SCREEN_NAME = "screenName"
        private const val NOTIFICATION_ID = "id"
    }
}

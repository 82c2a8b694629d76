/*
 * Hosts the navigation graph as the app's single activity and routes incoming intents, both
 * notification taps and deep links, to destinations on that graph. Creation applies a brand theme
 * before the base class builds its views, starts the session check on a coroutine, and registers
 * resolvers for HTTP 400, 423 and 503 responses, which onDestroy removes again. Intents arrive
 * through onCreate on a fresh launch and through onNewIntent afterwards. Both paths use
 * isOnSupportedJourney, so most routing is skipped while one of four excluded destinations is
 * current. Pending out-of-band auth data lives in a shared holder and is carried across recreation
 * in the saved-state bundle.
 */
package com.zaldedor.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navOptions
import com.zaldedor.mobile.common.push.AppNotificationType
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.ooba.model.AuthData
import com.zaldedor.mobile.ooba.manager.OutOfBandAuthManager
import com.galdalor.android.Backbase
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.ActivityInstanceTracker
import com.galdalor.android.identity.ActivityResultListener
import com.galdalor.android.identity.AdvertisingPreferences
import com.galdalor.android.identity.AppDeepLink
import com.galdalor.android.identity.AppDeepLinkHandler
import com.galdalor.android.identity.AppDefinitionConfigurator
import com.galdalor.android.identity.AppLocaleManager
import com.galdalor.android.identity.AuthDataHolder
import com.galdalor.android.identity.CredentialsStorage
import com.galdalor.android.identity.DeviceBlockState
import com.galdalor.android.identity.DispatcherHandler
import com.galdalor.android.identity.EnvironmentGuard
import com.galdalor.android.identity.ErrorResponseHandler
import com.galdalor.android.identity.ErrorResponseHandler2
import com.galdalor.android.identity.IntentDataParser
import com.galdalor.android.identity.KoinIdentityModule
import com.galdalor.android.identity.NavControllerProvider5
import com.galdalor.android.identity.NotificationStorage
import com.galdalor.android.identity.OobNotificationStore
import com.galdalor.android.identity.PaymentAuthorizationListener
import com.galdalor.android.identity.Referral
import com.galdalor.android.identity.ReferralDialogProvider
import com.galdalor.android.identity.ResultListener2
import com.galdalor.android.identity.RouterDefinitionsConfigurator
import com.galdalor.android.identity.ScaDeepLinkData
import com.galdalor.android.identity.SessionEndDialogStateHolder
import com.galdalor.android.identity.SessionErrorResponseResolver
import com.galdalor.android.identity.SessionExpiryChecker
import com.galdalor.android.identity.SuspendRepository
import com.galdalor.android.identity.ThemeChangerObserver
import com.galdalor.android.identity.TransactionNotificationPublisher
import com.galdalor.android.identity.ViewExtensionsKt2.getThemeAttrValue
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.galdalor.android.retail.journey.app.universal.JourneyAppComponent
import com.galdalor.android.retail.journey.app.universal.UniversalAppActivity
import com.galdalor.android.retail.journey.app.universal.UniversalAppConfigurer
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.java.KoinJavaComponent

@ExperimentalNavMenu
class MainActivity : UniversalAppActivity(), ThemeChangerObserver {

    private val brandStore: BrandStorage by inject()
    private val authService: SuspendRepository by inject()
    /**
     * Despite its type, this field only answers isSetupComplete and isReferralsOption, and those
     * answers gate the theme, back handling, the session start and referral handling.
     */
    private val loginState: AdvertisingPreferences by inject()
    private val settingsRepo: OobNotificationStore by inject()
    private val scaHandler: NotificationStorage by inject()
    private val deepLinkRouter: PaymentAuthorizationListener by inject()
    private val startupTasks: EnvironmentGuard by inject()
    private val error400Resolver: SessionErrorResponseResolver by inject()
    private val error423Resolver: ErrorResponseHandler by inject()
    private val error503Resolver: ErrorResponseHandler2 by inject()

    /**
     * Holds out-of-band auth data that could not be shown yet. handleNotificationIntent and state
     * restore write it, and onSaveInstanceState reads it.
     */
    private val oobaDataStore: AuthDataHolder by inject()
    private val eventBus: DispatcherHandler by inject()
    private val oobaNavigator: OutOfBandAuthManager by inject()
    private val intentParser: IntentDataParser by inject()
    private val notificationPublisher: TransactionNotificationPublisher by inject()
    private val appLock: CredentialsStorage by inject()
    private val contextWrapper: AppLocaleManager by inject()
    private val deepLinkHandler: AppDeepLinkHandler by inject()
    private val dialogProvider: ReferralDialogProvider by inject()
    private val sessionTimer: ResultListener2 by inject()
    /**
     * Used only for hasValidSession in handleJourneyRequest.
     */
    private val featureFlags: SessionExpiryChecker by inject()
    private val activityResultHandler: ActivityResultListener by inject()
    private val lifecycleObserver: DeviceBlockState by inject()

    private val tag = MainActivity::class.simpleName.toString()
    /**
     * Built once with this activity and returned by moduleConfig on every read, so the base class
     * always gets the same instance.
     */
    private val navigationBinder = KoinIdentityModule(this)

    override val moduleConfig: (Module) -> Unit
        get() = navigationBinder

    override val viewModelDelegate: JourneyAppComponent
        get() = UniversalAppConfigurer.createConfig(this, AppDefinitionConfigurator(this), RouterDefinitionsConfigurator(this))

    override val navGraphId: Int
        get() = R.navigation.launch

    /**
     * The background is painted only when asked, and only if the content view exists. The safe
     * call makes this a no-op when it runs before any view is set, as it does from onCreate.
     */
    override fun applyBrandTheme(brand: Brand, withBackground: Boolean) {
        setTheme(brand.property.themeResId())
        if (withBackground)
            findViewById<View>(android.R.id.content)?.setBackgroundColor(
                getThemeAttrValue(this, com.galdalor.android.retail.app.common.R.attr.commonColorBackground)
            )
    }

    override fun attachBaseContext(newBase: Context) {
        // The wrapped context becomes this activity's base, so resources resolved here go through
        // the wrapper; restoreDefaultLocale runs only after the attach.
        super.attachBaseContext(contextWrapper.wrapContext(newBase))
        contextWrapper.restoreDefaultLocale()
    }

    fun getNavHost(): NavControllerProvider5 {
        // Exposes the base class's nav menu to callers outside the activity.
        return requireNavMenu()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base class handles the result first, then the injected listener receives the same
        // three values unchanged.
        activityResultHandler.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back is swallowed entirely until setup is complete. After that it is also ignored while
        // the out-of-band authentication journey is showing, so that flow cannot be left with
        // back.
        if (loginState.isSetupComplete()) {
            if (findNavController().currentDestination?.id != R.id.outOfBandAuthenticationJourney) {
                super.onBackPressed()
            }
        }
    }

    /**
     * The theme is applied before super.onCreate so views inflated during creation use it. Until
     * setup is complete the stored brand is ignored and ZALDEDOR is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if(loginState.isSetupComplete())
            applyBrandTheme(brandStore.brand, false)
        else
            applyBrandTheme(Brand.ZALDEDOR, false)

        // FLAG_SECURE is passed as both value and mask, so the window content is excluded from
        // screenshots and non-secure displays from the first frame.
        enableSecureWindow()

        super.onCreate(savedInstanceState)
        initDefaults()

        // Forces light mode whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        appLock.syncJourneyUsername()

        // A fresh launch handles the launch intent. A recreation restores the pending out-of-band
        // data instead and does not replay the intent.
        if (savedInstanceState == null) {
            lifecycleScope.launch { checkSession() }
            handleNotificationIntent(intent)
            handleDeepLink(intent)
        } else {
            savedInstanceState.getParcelable<AuthData>(STATE_OOB_DATA)?.let {
                oobaDataStore.authData = it
            }
            // After recreation, the session check runs again only if the repository reports it is
            // not initialized.
            if (!authService.isInitialized) lifecycleScope.launch { checkSession() }
        }

        // Runs on every creation, recreation included.
        initStartupTasks()

        // Registered on every onCreate and unregistered by status code in onDestroy, so a
        // recreated activity registers fresh resolvers.
        Backbase.requireInstance().registerErrorResponseResolver(400, error400Resolver)
        Backbase.requireInstance().registerErrorResponseResolver(423, error423Resolver)
        Backbase.requireInstance().registerErrorResponseResolver(503, error503Resolver)

        // Called on every creation, while the matching destroy call is skipped during
        // configuration changes.
        ActivityInstanceTracker.onActivityCreated()

        // Past this point only when the current destination is one of the excluded journeys, where
        // handleNotificationIntent does not clear the SCA count.
        if (isOnSupportedJourney()) return

        when (intent?.getSerializableExtra("advz.notificationType") as AppNotificationType?) {
            AppNotificationType.SCA -> {
                scaHandler.clearNotificationsAmount()
            }

            else -> {}
        }
    }


    override fun onDestroy() {
        Backbase.requireInstance().unregisterErrorResponseResolver(400)
        Backbase.requireInstance().unregisterErrorResponseResolver(503)
        Backbase.requireInstance().unregisterErrorResponseResolver(423)
        // Clears the dialog state fetched from the global container, on every destroy including
        // configuration changes.
        KoinJavaComponent.getKoin().get<SessionEndDialogStateHolder>().clear()
        if (!isChangingConfigurations) ActivityInstanceTracker.onActivityDestroyed()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        // Later intents are routed the same way as the launch intent, but without a new session
        // check.
        super.onNewIntent(intent)
        handleNotificationIntent(intent)
        handleDeepLink(intent)
    }


    override fun onResume() {
        super.onResume()
        lifecycleObserver.onActivityResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only when data is pending, so a restore with no key leaves the holder unchanged.
        oobaDataStore.authData?.let {
            outState.putParcelable(STATE_OOB_DATA, it)
        }
    }

    private suspend fun checkSession() {
        // With setup complete, the stored brand's configuration is applied. Otherwise the
        // repository is initialized with this activity and false.
        if (loginState.isSetupComplete()) {
            authService.applyNewConfig(brandStore.brand)
        } else {
            authService.initialize(this, false)
        }
    }

    private fun handleDeepLink(intent: Intent?) {
        intent ?: return
        // Referrals are forwarded without the journey check, because handleJourneyRequest applies
        // its own destination rules.
        when (val data = intentParser.parse(intent)) {
            is ScaDeepLinkData -> {
                if (loginState.isSetupComplete()) {
                    // Published before the journey check, so it still happens while an excluded
                    // destination is current.
                    notificationPublisher.publish(data.transactionId)
                }
                if (isOnSupportedJourney().not()) return
                // A null destination compares unequal here, so routing continues.
                findNavController().currentDestination?.id.let {
                    if (it == R.id.outOfBandAuthenticationJourney) return
                }
                deepLinkRouter.onAuthorizationError(data.transactionId)
            }
            is AppDeepLink -> {
                if (isOnSupportedJourney().not()) return
                deepLinkHandler.handle(data)
            }
            is Referral -> handleJourneyRequest(data)
        }
    }

    private fun handleNotificationIntent(intent: Intent?) {
        when (intent?.getSerializableExtra("advz.notificationType") as AppNotificationType?) {
            AppNotificationType.OOB -> {
                // A missing payload makes the whole OOB branch a no-op.
                val data = intent?.getParcelableExtra<AuthData>("advz.oobNotificationsData")
                data?.let {
                    if (isOnSupportedJourney()) {
                        // An OOB flow already on screen is cancelled and popped, so the new
                        // request replaces it rather than stacking a second one.
                        if (findNavController().currentDestination?.id == R.id.outOfBandAuthenticationJourney) {
                            oobaNavigator.cancelCurrentFlow()
                            findNavController().popBackStack()
                        }
                        // Navigation runs on the event bus's dispatcher, so the log line below may
                        // be written before the navigation happens.
                        lifecycleScope.launch(eventBus.getDispatcher()) {
                            findNavController().navigate(
                                R.id.outOfBandAuthenticationJourney,
                                bundleOf("OOBA_JOURNEY_DATA" to it)
                            )
                        }
                        BBLogger.debug(tag, "Navigating to ooba")
                    } else {
                        BBLogger.debug(tag, "Keeping data till authorized")
                        // Stored in the shared holder, where onSaveInstanceState also persists it
                        // across recreation.
                        oobaDataStore.authData = it
                    }
                }
            }

            AppNotificationType.SCA -> {
                // On an excluded destination the SCA notification is ignored here, and the count
                // is left as it is.
                if (isOnSupportedJourney()) {
                    findNavController().currentDestination?.id.let {
                        if (it == R.id.outOfBandAuthenticationJourney) return
                    }
                    scaHandler.clearNotificationsAmount()
                    deepLinkRouter.onAuthorizationError(null)
                }
            }

            // intent without a notification type
            null -> Unit

            else -> {
                // Any other type returns the user to the bottom menu. For example, from
                // paymentAuthorization or the OOB journey nothing happens; from any other
                // supported destination the stack is rebuilt around a single bottom menu.
                if (isOnSupportedJourney()) {
                    findNavController().currentDestination?.id.let {
                        if (it == R.id.outOfBandAuthenticationJourney) return
                        if (it == R.id.paymentAuthorization) return

                        if (it == R.id.bottomMenuScreen) {
                            // Already on the bottom menu, only the menu's own back stack is reset
                            // to index 0.
                            requireNavMenu().popBackStackTo(0)
                            return
                        }
                        findNavController().navigate(
                            R.id.bottomMenuScreen, null, navOptions {
                                // Popping the existing bottom menu inclusively before navigating
                                // leaves exactly one instance on the stack.
                                popUpTo(R.id.bottomMenuScreen) { inclusive = true }
                            }
                        )
                    }
                }
            }
        }
    }

    private fun enableSecureWindow() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
    }

    /**
     * Returns false only when the current destination id matches one of the four listed ids. A
     * null destination or an empty graph yields true.
     */
    private fun isOnSupportedJourney(): Boolean {
        val unsupportedJourneysList = listOf(
            R.id.versionManagementJourney,
            R.id.cardRegistrationJourney,
            R.id.authenticationJourney,
            R.id.cookiesManagementDialog
        )

        for (journeyId in unsupportedJourneysList) {
            findNavController().currentDestination?.id.let {
                if (journeyId == it) return false
            }
        }

        return true
    }

    private fun initDefaults() = Unit

    private fun handleJourneyRequest(referral: Referral) {
        val currentDestination = findNavController().currentDestination?.id

        // Without a valid session, the referral is dropped if setup is incomplete. Otherwise it is
        // passed to sessionTimer, and the dialog is shown unless one of the four excluded
        // destinations is current.
        if (featureFlags.hasValidSession().not()) {
            if (!loginState.isSetupComplete()) {
                return
            }
            sessionTimer.onResult(referral)
            if (currentDestination != R.id.versionManagementJourney &&
                currentDestination != R.id.cardRegistrationJourney &&
                currentDestination != R.id.authenticationJourney &&
                currentDestination != R.id.cookiesManagementDialog
            ) {
                dialogProvider.show()
            }
            return
        }

        // With a valid session, the referral is passed on from the OOB, version-management and
        // payment destinations. On the referrals journey it is not forwarded. Anywhere else, the
        // dialog appears only when the referrals option is set.
        when (currentDestination) {
            R.id.referralsJourney -> {
            }

            R.id.outOfBandAuthenticationJourney -> {
                sessionTimer.onResult(referral)
            }

            R.id.versionManagementJourney -> {
                sessionTimer.onResult(referral)
            }

            R.id.paymentAuthorization -> {
                sessionTimer.onResult(referral)
            }

            else -> {
                if (!loginState.isReferralsOption()) {
                    return
                }
                dialogProvider.show()
            }
        }
    }

    private fun initStartupTasks() {
        // The five calls run in this fixed order on each onCreate, after the session check has
        // been launched.
        startupTasks.apply {
            registerSecurityListener()
            resolveActivity()
            launchInCoroutine()
            dismissIfCompromised()
            dismissIfNotSupported()
        }
    }

    companion object {
        /**
         * Bundle key for the pending out-of-band auth data, used both when saving state and when
         * restoring it in onCreate.
         */
        private const val STATE_OOB_DATA = "STATE_OOB_DATA"
    }
}

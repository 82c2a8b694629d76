package com.galdalor.android.retail.journey.app.universal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import androidx.annotation.NavigationRes
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.AppModuleConfig
import com.galdalor.android.identity.ContextWrapperFactory
import com.galdalor.android.identity.DeepLinkHandler
import com.galdalor.android.identity.DeepLinkRegistrar
import com.galdalor.android.identity.InactivityMonitor
import com.galdalor.android.identity.LocaleResolver
import com.galdalor.android.identity.NavControllerProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.module.Module
import com.galdalor.android.retail.journey.app.common.AppActivity
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu

@OptIn(ExperimentalNavMenu::class)
open class UniversalAppActivity : AppActivity(R.layout.universal_app_content) {

    companion object {
        private val navHostContainerLayoutId = R.id.appContent

        const val TAG_NAV_HOST_FRAGMENT = "universalApp_navHostFragment"

        /**
         * The id of the container that hosts the NavHostFragment.
         */
        fun getNavHostContainerId(): Int = navHostContainerLayoutId

        /**
         * The NavController of the activity's navigation host, for the Java definitions bound to it.
         */
        @JvmStatic
        fun navControllerOf(activity: UniversalAppActivity): NavController = activity.findNavController()
    }

    @NavigationRes
    open val navGraphId: Int = R.navigation.universal_app

    open val moduleConfig: ((Module) -> Unit) = { }

    /**
     * This is final so subclasses cannot replace it; they change navigation through navGraphId
     * instead.
     */
    final override val navGraph: Function1<*, *> = AppModuleConfig(this)

    /**
     * This is resolved once on first use. It is null when no InactivityMonitor is registered, and
     * then inactivity tracking is skipped.
     */
    private val inactivityObserver: InactivityMonitor? by lazy {
        getKoin().getOrNull<InactivityMonitor>()
    }

    open val viewModelDelegate: JourneyAppComponent
        get() = UniversalAppConfigurer.createConfig(this, NavControllerProvider(this), NoOpConfigurer.INSTANCE)

    /**
     * The locale is applied before the base context attaches, so resources load localised.
     * createConfigurationContext builds a new context from the adjusted configuration.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = LocaleResolver.resolve(newBase)
        val resolvedContext = ContextWrapperFactory.wrap(this, newBase, locale)
        val config = resolvedContext.resources.configuration
        config.setLayoutDirection(locale)
        super.attachBaseContext(
            resolvedContext.createConfigurationContext(config)
        )
    }

    /**
     * The DashboardNavController provides access to the NavController of the Dashboard tab.
     */
    val dashboardNavController: NavController
        get() = requireNavMenu().getNavControllerById(R.id.universal_app_dashboard_tab)

    /**
     * The AccountsNavController provides access to the NavController of the Accounts tab.
     */
    val accountsNavController: NavController
        get() = requireNavMenu().getNavControllerById(R.id.universalApp_accountsTab)

    /**
     * The MoreNavController provides access to the NavController of the More tab.
     */
    val moreNavController: NavController
        get() = requireNavMenu().getNavControllerById(R.id.universalApp_moreTab)

    /**
     * This is looked up on every access instead of being cached.
     */
    private val deepLinkHandler: DeepLinkHandler
        get() {
            return this.getKoin().get()
        }

    private val deepLinkConfig: (Module) -> Unit
        get() {
            return getKoin().getOrNull<(Module) -> Unit>() as (Module) -> Unit
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The decor view also gets the locale's direction. Nothing changes when no locale
        // resolves.
        LocaleResolver.resolve(this)?.let {
            val dir = TextUtils.getLayoutDirectionFromLocale(it)
            window.decorView.layoutDirection = dir
        }

        // This runs on every onCreate, including recreation after a configuration change.
        DeepLinkRegistrar.register(deepLinkHandler)

        // ### Register inactivity observer ###
        inactivityObserver?.let {
            observeInactivity(it)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first so this.intent below is the new intent, not the one that
        // launched the activity.
        setIntent(intent)
        DeepLinkRegistrar.handleIntent(deepLinkHandler, this.intent, deepLinkConfig)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // ### Notify the inactivity observer of the user interaction. ###
        inactivityObserver?.isActive()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Creates a NavHostFragment for [navGraphId], places it in the container with id
     * navHostContainerLayoutId and sets it as the primary navigation fragment.
     */
    final override fun FragmentTransaction.setUpNavigationGraph() {
        // Using replace keeps a single host in the container. Making it primary lets it receive
        // back navigation.
        val navHostFragment = NavHostFragment.create(navGraphId)
        replace(navHostContainerLayoutId, navHostFragment, TAG_NAV_HOST_FRAGMENT)
        setPrimaryNavigationFragment(navHostFragment)
    }
}

/**
 * The start destination of the activity's navigation graph.
 */
fun UniversalAppActivity.startDestinationId(): Int = UniversalAppActivity.navControllerOf(this).graph.startDestination

/*
 * Hosts the authentication journey's navigation graph and opens it at the screen named in the
 * launching intent. Before super.onCreate it checks whether the themed status or navigation bar
 * colour is translucent and, if so, lays content out behind the bars. attachBaseContext first
 * wraps the base context through a ContextWrapperFactory from Koin when one is available. Once the
 * start destination is set, the injected IdentityJourneyNavigator receives the activity and its
 * NavController through onScreenOpened, and receives onScreenFinished after super.onDestroy.
 */
package com.galdalor.android.identity.journey.authentication.navigation

import org.koin.core.context.GlobalContext

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.alpha
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.DialogHost
import com.galdalor.android.identity.IdentityJourneyNavigator
import com.galdalor.android.identity.ContextWrapperFactory
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.describeType
import com.galdalor.android.identity.journey.authentication.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class NavigationActivity : AppCompatActivity(R.layout.activity_navigation), DialogHost {

    /**
     * Resolved on first access without synchronisation; it is first read in onCreate, on the main
     * thread.
     */
    private val navigatorLazy: Lazy<IdentityJourneyNavigator> = inject(mode = LazyThreadSafetyMode.NONE)

    private val navigator: IdentityJourneyNavigator
        get() = navigatorLazy.value

    companion object {
        /**
         * Intent extra key, prefixed with the class name; its value must be a ScreenType name,
         * e.g. "PASSCODE_AUTH", which setupStartDestination reads.
         */
        private val NAVIGATION_ACTION_SCREEN_TYPE: String = NavigationActivity::class.java.name + ":NAVIGATION_ACTION_SCREEN_TYPE"

        @IdRes
        private val SCREEN_ID = R.id.navigation_activity

        fun getNavigationActionScreenType(): String {
            return NAVIGATION_ACTION_SCREEN_TYPE
        }

        fun getScreenId(): Int {
            return SCREEN_ID
        }

        /**
         * Start screens this activity can open; the intent extra is compared against the name of
         * each one.
         */
        enum class ScreenType {
            BIOMETRIC_AUTH,
            PASSCODE_AUTH,
            PROCESSING,
        }
    }

    /**
     * Wraps only when both the factory and the new base are non-null; otherwise the base is
     * attached unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        val factory = getContextWrapperFactory()
        if (factory != null && newBase != null) {
            super.attachBaseContext(factory.wrapContext(this, newBase))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (hasTranslucentSystemBars()) {
            hideSystemUi()
        }
        super.onCreate(savedInstanceState)
        val navHost = getNavHostFragment()
        setupStartDestination(navHost)
        // Runs after the graph is set, so the NavController handed over already has its start
        // destination; with an unknown screen type no graph is assigned here.
        navigator.onScreenOpened(this, navHost.navController)
    }

    /**
     * The DialogHost view id is the fixed navigation_activity id from the companion.
     */
    override fun getHostViewId(): Int = SCREEN_ID

    override fun close() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        navigator.onScreenFinished(this)
    }

    /**
     * The intent extra picks the start destination of the inflated graph: "BIOMETRIC_AUTH" maps to
     * the biometric screen, while a missing or unknown value logs a warning and returns before the
     * graph is assigned to the controller.
     */
    private fun setupStartDestination(navHostFragment: NavHostFragment) {
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.identity_fido_navigation)
        val savedInstance = intent
        val startDestination = getScreenTypeFromIntent(savedInstance)
        when (startDestination) {
            ScreenType.BIOMETRIC_AUTH.toString() -> R.id.authenticationJourney_biometricAuthScreen
            ScreenType.PASSCODE_AUTH.toString() -> R.id.authenticationJourney_passcodeAuthScreen
            ScreenType.PROCESSING.toString() -> R.id.authenticationJourney_processingScreen
            else -> {
                BBLogger.warning(describeType(navController), "Unknown ScreenType")
                return
            }
        }.also {
            navGraph.setStartDestination(it)
            navController.graph = navGraph
        }
    }

    /**
     * Null when no Koin application has been started.
     */
    private fun getContextWrapperFactory(): ContextWrapperFactory? {
        return GlobalContext.getOrNull()?.get()
    }

    /**
     * True when either bar colour's alpha is below 255; e.g. a status bar of alpha 128 counts even
     * if the navigation bar is opaque.
     */
    private fun hasTranslucentSystemBars(): Boolean {
        val statusBarColor = TextColor.AttributeColor(android.R.attr.statusBarColor).resolveColor(this)
        val navigationBarColor = TextColor.AttributeColor(android.R.attr.navigationBarColor).resolveColor(this)
        return statusBarColor.alpha < 255 || navigationBarColor.alpha < 255
    }

    // Lets the layout extend behind the translucent system bars.
    private fun hideSystemUi() {
        window?.decorView?.apply {
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
    }

    private fun getNavHostFragment(): NavHostFragment {
        // Looks up the container fragment by id; the cast expects it to be a NavHostFragment.
        return supportFragmentManager.findFragmentById(R.id.authenticationJourney_navHostNavigationFragmentContainer) as NavHostFragment
    }

    /**
     * Null when the intent carries no extras or no string under the key.
     */
    private fun getScreenTypeFromIntent(intent: Intent): String? {
        return intent.extras?.getString(NAVIGATION_ACTION_SCREEN_TYPE)
    }

}

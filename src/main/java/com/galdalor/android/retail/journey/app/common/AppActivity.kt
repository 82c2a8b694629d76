/*
 * Base Activity that locks to portrait, marks its window secure and hosts exactly one navigation
 * fragment. It installs that fragment through setUpNavigationGraph when the layout does not
 * already provide a primary navigation fragment. On creation it first restarts the app if the
 * saved state came from another process, then loads an Activity-scoped Koin module that onDestroy
 * unloads again. The PID written in onSaveInstanceState is what that restart check compares
 * against. The nav menu reference is written only through the companion's setNavMenuOf and read
 * through requireNavMenu or navMenuOf.
 */
package com.galdalor.android.retail.journey.app.common

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.ActivityFragmentCallbacks
import com.galdalor.android.identity.ActivityStoreFactory
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.InactivityMonitor
import com.galdalor.android.identity.NavControllerProvider5
import com.galdalor.android.identity.ScreenLifecycle
import com.galdalor.android.identity.SessionListenerRegistry
import com.galdalor.android.identity.collectActivityFlow
import com.galdalor.android.identity.collectOnResumed
import com.galdalor.android.modules.SessionState
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.galdalor.android.retail.journey.app.common.session.inactivity.AppLifecycleObserver
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

/**
 * Base Activity that hosts the app's top-level navigation graph in a [FragmentContainerView].
 */
abstract class AppActivity : AppCompatActivity {

    @LayoutRes
    private val contentLayoutRes: Int

    constructor(@LayoutRes appContentLayout: Int) : super() {
        this.contentLayoutRes = appContentLayout
    }

    /**
     * Resolved from the global Koin context on first read. It stays null when no ScreenLifecycle
     * is registered, and it is read only through sessionManagerOf.
     */
    private val sessionManager: ScreenLifecycle? by lazy { GlobalContext.get().getOrNull<ScreenLifecycle>() }

    /**
     * The [NavControllerProvider5] currently active in this Activity, if any.
     */
    private var navMenu: NavControllerProvider5? = null

    /**
     * Built on first access in onCreate and reused in onDestroy, so the module instance that was
     * loaded is the same one that is unloaded.
     */
    private val lifecycleHelper: Module by lazy(LazyThreadSafetyMode.NONE) { ActivityStoreFactory(this).invoke() }

    /**
     * Returns the [NavController] of the fragment hosting the app's navigation.
     *
     * Must be called after `onCreate(Bundle?)`
     */
    fun findNavController(): NavController {
        // Relies on onCreate having checked that the manager holds exactly one fragment, the
        // navigation host; calling this before that point fails with an index error on an empty
        // list.
        return supportFragmentManager.fragments[0].findNavController()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so a restart exits before any state restoration or content
        // setup happens.
        restartIfNewProcess(savedInstanceState)
        // Only show translucent status bar and navigation bars
        // if we define some in our theme
        if (hasTranslucentBars()) {
            applyLayoutFlags()
        }
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setSecureWindow()

        setContentView(contentLayoutRes)
        // The layout's root view must be the FragmentContainerView itself; a wrapper view around
        // it fails this requirement with IllegalArgumentException.
        require(findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) is FragmentContainerView) {
            "appContentLayout must be a FragmentContainerView pointing to the app's top-level navigation graph"
        }

        loadKoinModules(lifecycleHelper)

        // before fragment init, ensure the activity's primary navigation fragment exists
        if (supportFragmentManager.primaryNavigationFragment == null) {
            val tx = supportFragmentManager.beginTransaction()
            tx.setUpNavigationGraph()
            // commitNow adds the fragment synchronously, so the count check below already sees it.
            tx.commitNow()
        }
        val nestedFragments = supportFragmentManager.fragments
        // With the default no-op setUpNavigationGraph, the single fragment must come from the
        // layout's android:name attribute; zero or several fragments throw IllegalStateException.
        check(nestedFragments.size == 1) {
            buildString {
                append("Expected 1 fragment to host the app's navigation.")
                append(" Instead found ${nestedFragments.size}.")
                if (nestedFragments.size == 0) {
                    append(" (Make sure you specify `android:name=\"androidx.navigation.fragment.NavHostFragment\"`")
                    append(" or override setUpNavigationGraph)")
                }
            }
        }
        val fragment = nestedFragments[0]
        // Passing false limits the callbacks to direct children of the navigation host, not to
        // fragments nested deeper.
        fragment.childFragmentManager.registerFragmentLifecycleCallbacks(ActivityFragmentCallbacks(this), false)

        // Collection starts only once the Activity reaches RESUMED, and lifecycleScope cancels it
        // when the Activity is destroyed.
        lifecycleScope.launchWhenResumed {
            collectOnResumed(this@AppActivity)
        }
    }

    override fun onDestroy() {
        // Unloaded before super.onDestroy, mirroring the load in onCreate.
        unloadKoinModules(lifecycleHelper)
        super.onDestroy()
    }

    /**
     * Invoked during `onCreate(Bundle?)` if the Activity has no primary navigation fragment.
     *
     * The receiver is a [FragmentTransaction] ready to add a navigation fragment for the Activity's content.
     *
     * @see FragmentTransaction.add
     * @see NavHostFragment.create
     * @see FragmentTransaction.setPrimaryNavigationFragment
     */
    open fun FragmentTransaction.setUpNavigationGraph() {
        // no op by default
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as a string so restartIfNewProcess can compare it directly with the PID of
        // whichever process later restores this state.
        outState.putString(PID_KEY, Process.myPid().toString())
    }

    /**
     * Returns the active [NavControllerProvider5] of this Activity.
     * @throws IllegalStateException if this Activity has no active menu
     */
    @ExperimentalNavMenu
    fun requireNavMenu(): NavControllerProvider5 {
        // Non-null only after setNavMenuOf was given a menu; assigning null clears it again.
        return checkNotNull(navMenu) { "This Activity has no active NavMenu" }
    }

    /**
     * Starts inactivity tracking once the session becomes valid, and adds or removes the
     * [AppLifecycleObserver] as the session state changes.
     * @param inactivityObserver an [InactivityMonitor] for tracking inactivity
     */
    fun observeInactivity(inactivityObserver: InactivityMonitor) {
        // Optional: when no AppLifecycleObserver is registered, session changes still start the
        // monitor, but no lifecycle observer is attached.
        val observer: AppLifecycleObserver? = getKoin().getOrNull<AppLifecycleObserver>()
        lifecycleScope.launchWhenResumed {
            collectActivityFlow(inactivityObserver, this@AppActivity).invoke(this)
        }
        // Each non-VALID state detaches the observer, and each VALID state reattaches it and calls
        // start on the monitor again.
        get<SessionListenerRegistry>().addSessionListener { state ->
            if (state == SessionState.VALID) {
                observer?.let(lifecycle::addObserver)
                inactivityObserver.start()
            } else {
                observer?.let(lifecycle::removeObserver)
            }
        }
    }

    abstract val navGraph: Function1<*, *>

    private fun restartIfNewProcess(savedInstanceState: Bundle?) {
        // A fresh launch has no saved state and is skipped. A differing PID, or a missing one,
        // means the state is being restored into a new process.
        if (savedInstanceState != null && Process.myPid().toString() != savedInstanceState.getString(PID_KEY)) {
            // This is a new process, restart the app
            packageManager.getLaunchIntentForPackage(packageName)?.component?.let {
                // makeRestartActivityTask clears the existing task and starts the launcher
                // Activity as its root, keeping this Intent's extras.
                val intent = Intent.makeRestartActivityTask(it).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    replaceExtras(getIntent().extras)
                }
                startActivity(intent)
                // The process exits only when a launch component was found; otherwise onCreate
                // continues normally.
                Runtime.getRuntime().exit(0)
            }
        }
    }

    private fun hasTranslucentBars(): Boolean {
        val statusBarColor = TextColor.AttributeColor(android.R.attr.statusBarColor).resolveColor(this)
        val navigationBarColor = TextColor.AttributeColor(android.R.attr.navigationBarColor).resolveColor(this)
        // Extracts the alpha byte of each ARGB color. For 0x80000000, shr 24 gives -128 and
        // masking with 255 yields 128, which is below 255, so the bars count as translucent.
        // 0xFF000000 gives 255 and counts as opaque.
        val statusBarAlpha = statusBarColor shr 24 and 255
        val navigationBarAlpha = navigationBarColor shr 24 and 255
        return (statusBarAlpha < 255 || navigationBarAlpha < 255)
    }

    @Suppress("DEPRECATION")
    private fun applyLayoutFlags() {
        window?.decorView?.apply {
            // Lets content lay out behind the system bars while keeping the layout stable when the
            // bars show or hide.
            systemUiVisibility =
                systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
    }

    private fun setSecureWindow() {
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent-apps view.
        window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    companion object {
        /**
         * Bundle key under which the saving process's PID is stored.
         */
        const val PID_KEY: String = "pid_key"

        /**
         * Saves the Activity's [NavControllerProvider5].
         */
        internal fun setNavMenuOf(activity: AppActivity, navMenu: NavControllerProvider5?) {
            activity.navMenu = navMenu
        }

        internal val AppActivity.sessionManagerOf: ScreenLifecycle?
            get() = AppActivity::sessionManager.invoke(this)

        internal val AppActivity.navMenuOf: NavControllerProvider5?
            get() = AppActivity::navMenu.invoke(this)
    }
}

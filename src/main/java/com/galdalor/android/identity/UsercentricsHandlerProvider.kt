package com.galdalor.android.identity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import org.koin.core.scope.Scope
import java.lang.ref.WeakReference

/**
 * Hands [UsercentricsStatusProvider] a consent handler; each call gives a fresh one, which reads
 * the SDK's current state and asks the user on the activity in front, if there is one.
 */
class UsercentricsHandlerProvider(private val scope: Scope) {

    fun provide(): UsercentricsHandler {
        ForegroundActivity.register(scope.get<Context>().applicationContext as Application)
        // The tracking starts with the first request, after the activity in front was resumed; until that
        // activity pauses, it is the one the identity module binds the consent request to (AuthRequestHandler).
        val boundActivity = scope.getOrNull<AuthRequestHandler>()?.context as? Activity
        return UsercentricsHandler { ForegroundActivity.current ?: boundActivity?.takeIf { ForegroundActivity.untracked } }
    }

    /** The activity last resumed and not yet paused, tracked once per application. */
    private object ForegroundActivity : Application.ActivityLifecycleCallbacks {
        private var application: WeakReference<Application>? = null
        @Volatile
        private var resumed: WeakReference<Activity>? = null

        val current: Activity? get() = resumed?.get()

        /** No activity was resumed or paused since the tracking started. */
        @Volatile
        var untracked = true
            private set

        @Synchronized
        fun register(application: Application) {
            if (this.application?.get() !== application) {
                application.registerActivityLifecycleCallbacks(this)
                this.application = WeakReference(application)
                resumed = null
                untracked = true
            }
        }

        override fun onActivityResumed(activity: Activity) {
            resumed = WeakReference(activity)
            untracked = false
        }

        override fun onActivityPaused(activity: Activity) {
            if (resumed?.get() === activity) resumed = null
            untracked = false
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}

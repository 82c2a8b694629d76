/*
 * Applies a locale to app resources: the realm's locale once setup is complete, the current
 * default before that. register reapplies it when each activity is created and on configuration
 * changes, and once immediately. updateLocale writes to the given context and, if it is a
 * different object, to its application context. Any context whose current locale already matches
 * is skipped.
 */
package com.zaldedor.mobile.common.utils

import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import java.util.Locale

/**
 * Registers activity and configuration callbacks in the Application to keep the locale up to date.
 * If the app is set up, the realm's locale is used, otherwise we fall back to the system locale.
 */
class LanguageHandler(
    private val realmHandler: RealmHandler,
    private val setupCompleteHandler: SetupCompleteHandler
) {

    /**
     * Re-evaluated on every read, so finishing setup or a realm change takes effect at the next
     * update.
     */
    private val currentLocale: Locale
        get() = if (setupCompleteHandler.isSetupComplete()) {
            appLocale
        } else {
            systemLocale
        }

    /**
     * Captured once at construction and restored as the default after every resource update.
     * Because of that, systemLocale afterwards reads this value unless other code changes the
     * default.
     */
    private val defaultLocale: Locale = Locale.getDefault()

    private val systemLocale: Locale
        get() = Locale.getDefault()

    @TargetApi(Build.VERSION_CODES.N)
    private fun getConfigLocale(context: Context): Locale = context.resources.configuration.locales[0]

    @Suppress("DEPRECATION")
    private fun getLegacyLocale(context: Context): Locale = context.resources.configuration.locale

    // Realm entries in declaration order: Spain, Italy, Austria, Germany, France
    private val appLocale: Locale
        get() = when (realmHandler.getRealm().ordinal) {
            // Chooses by ordinal position, so reordering the realm entries changes the mapping;
            // any ordinal past 4 falls back to systemLocale.
            0 -> Locale("es")
            1 -> Locale("it")
            2 -> Locale("zau")
            3 -> Locale("de")
            4 -> Locale("fr")
            else -> systemLocale
        }

    /**
     * Uses the same ordinal mapping as appLocale but returns a language and country code; for
     * example, ordinal 3 gives de_DE.
     */
    fun getLocaleCode(): String = when (realmHandler.getRealm().ordinal) {
        0 -> "es_ES"
        1 -> "it_IT"
        2 -> "de_AT"
        3 -> "de_DE"
        4 -> "fr_FR"
        else -> ""
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun setLocales(config: Configuration, locale: Locale) {
        // The insertion-ordered set puts the chosen locale first, then the system defaults,
        // dropping duplicates; for example, fr with defaults [en, fr] gives [fr, en].
        val locales: MutableSet<Locale> = mutableSetOf(locale)
        val defaultLocales = LocaleList.getDefault()
        locales.addAll(
            List(defaultLocales.size()) { defaultLocales[it] }
        )
        val arrayOfLocales = locales.toTypedArray()
        config.setLocales(LocaleList(*arrayOfLocales))
    }

    private fun updateLocale(context: Context) {
        val locale = currentLocale
        updateContextLocale(context, locale)

        val applicationContext = context.applicationContext
        if (applicationContext !== context) {
            updateContextLocale(applicationContext, locale)
        }
    }

    private fun updateContextLocale(context: Context, locale: Locale) {
        val sdkInt = Build.VERSION.SDK_INT

        val resources = context.resources

        // Versions above N read the first entry of the locale list; N and below read the
        // deprecated single field.
        val current: Locale = if (sdkInt > Build.VERSION_CODES.N) {
            getConfigLocale(context)
        } else {
            @Suppress("DEPRECATION")
            getLegacyLocale(context)
        }
        // Returning early when the locale already matches leaves resources untouched on repeated
        // calls.
        if (current == locale) {
            return
        }

        val config = Configuration(resources.configuration)

        if (sdkInt >= Build.VERSION_CODES.N) {
            setLocales(config, locale)
        } else {
            @Suppress("DEPRECATION")
            config.setLocale(locale)
        }
        resources.updateConfiguration(config, resources.displayMetrics)
        Locale.setDefault(defaultLocale)
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(object :
                Application.ActivityLifecycleCallbacks {

                // Only creation reapplies the locale; the other lifecycle callbacks do nothing.
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    updateLocale(activity)
                }

                override fun onActivityDestroyed(activity: Activity) {
                }

                override fun onActivityPaused(activity: Activity) {
                }

                override fun onActivityResumed(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityStarted(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {
                }
            })
        application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    // Any configuration change, such as a new system language, reapplies the
                    // locale to the application context.
                    updateLocale(application)
                }

                override fun onLowMemory() {
                }
            })

        updateLocale(application)
    }

    /**
     * Nothing here observes realm or setup changes, so callers use this to reapply the locale to a
     * context.
     */
    fun refreshLocale(context: Context) {
        updateLocale(context)
    }
}

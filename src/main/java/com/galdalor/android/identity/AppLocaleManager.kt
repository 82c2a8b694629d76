/*
 * Chooses the locale that the app's resources use and applies it to contexts. The locale is an
 * explicitly configured one if set; otherwise it comes from the stored realm once setup is
 * complete, or from the JVM default before that. Brand and realm also yield plain language and
 * locale codes. register hooks callbacks that hold this manager and then applies the locale at
 * once. applyLocale rewrites resource configurations in place, while wrapContext and
 * createLocalizedContext return new contexts.
 */
package com.galdalor.android.identity

import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.zaldedor.mobile.common.utils.Realm
import java.util.Locale

class AppLocaleManager(
    private val realmHandler: InitialBrandStorage,
    private val brandHandler: BrandStorage,
    private val setupCompleteHandler: AdvertisingPreferences,
    private val languageHandlerConfiguration: LanguageHandlerConfiguration,
) {

    /**
     * Captured once when the manager is built; restoreDefaultLocale and updateResourcesLocale put
     * it back, so later changes to the JVM default are undone.
     */
    private val defaultLocale: Locale = Locale.getDefault()

    /**
     * Turns the underscore code into a hyphenated tag, for example de_AT becomes de-AT.
     */
    fun getLanguageTag(): String {
        return getLocaleCode().replace('_', '-')
    }

    /**
     * Unlike resolveLocale, this reads the configured locale only after setup; before setup the
     * system locale wins even if one is configured.
     */
    fun getPreferredLocale(): Locale {
        return if (setupCompleteHandler.isSetupComplete()) {
            languageHandlerConfiguration.locale ?: getRealmLocale()
        } else {
            getSystemLocale()
        }
    }

    fun getLocaleCode(): String {
        // The CAPITOL brand always gets English, whatever realm is stored.
        return when (brandHandler.getBrand()) {
            Brand.CAPITOL -> "en"
            else -> {
                when (realmHandler.getRealm()) {
                    Realm.DEU -> "de_DE"
                    Realm.AUT -> "de_AT"
                    Realm.ESP -> "es_ES"
                    Realm.FRA -> "fr_FR"
                    Realm.ITA -> "it_IT"
                    else -> ""
                }
            }
        }
    }

    fun getSystemLocale(): Locale {
        return Locale.getDefault()
    }

    /**
     * Follows the same brand and realm rules as getLocaleCode but returns the language only, so
     * DEU and AUT both give de.
     */
    fun getLanguageCode(): String {
        return when (brandHandler.getBrand()) {
            Brand.CAPITOL -> "en"
            else -> {
                when (realmHandler.getRealm()) {
                    Realm.DEU,
                    Realm.AUT -> "de"
                    Realm.ESP -> "es"
                    Realm.FRA -> "fr"
                    Realm.ITA -> "it"
                    else -> ""
                }
            }
        }
    }

    /**
     * The locale is applied to the application right after the two callbacks are registered, not
     * on the first callback.
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityCreationTracker(this))
        application.registerComponentCallbacks(LocaleConfigurationCallbacks(this, application))
        applyLocale(application)
    }

    fun restoreDefaultLocale() {
        Locale.setDefault(defaultLocale)
    }

    fun wrapContext(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        val locale = resolveLocale()
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    fun refreshLocale(context: Context) {
        applyLocale(context)
    }

    /**
     * Updates the given context and also, when it is a different object, its application context,
     * so the two resource sets agree.
     */
    private fun applyLocale(context: Context) {
        val locale = resolveLocale()

        updateResourcesLocale(context, locale)

        val appContext = context.applicationContext
        if (appContext !== context) {
            updateResourcesLocale(appContext, locale)
        }
    }

    /**
     * For example, with no configured locale and setup complete in realm FRA this gives fr; before
     * setup it gives Locale.getDefault().
     */
    private fun resolveLocale(): Locale {
        return languageHandlerConfiguration.locale
            ?: if (setupCompleteHandler.isSetupComplete()) {
                getRealmLocale()
            } else {
                getSystemLocale()
            }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun getConfiguredLocale(context: Context): Locale {
        return context.resources.configuration.locales.get(0)
    }

    private fun getLegacyLocale(context: Context): Locale {
        @Suppress("DEPRECATION")
        return context.resources.configuration.locale
    }

    private fun getRealmLocale(): Locale {
        return when (realmHandler.getRealm()) {
            Realm.DEU -> Locale("de")
            Realm.AUT -> Locale("zau")
            Realm.ESP -> Locale("es")
            Realm.FRA -> Locale("fr")
            Realm.ITA -> Locale("it")
            else -> getSystemLocale()
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun setConfigurationLocales(configuration: Configuration, locale: Locale) {
        // mutableSetOf keeps insertion order, so the target locale stays first and any duplicates
        // from the system list are dropped; de with defaults [en-US, de] gives [de, en-US].
        val set = mutableSetOf(locale)
        val localeList = LocaleList.getDefault()

        for (i in 0 until localeList.size()) {
            val defaultLocale = localeList[i]
            set += defaultLocale
        }

        configuration.setLocales(LocaleList(*set.toTypedArray()))
    }

    private fun updateResourcesLocale(context: Context, locale: Locale) {
        val sdkInt = Build.VERSION.SDK_INT
        val resources = context.resources
        // Only API levels above N read the locale list; N itself uses the legacy field.
        val configuredLocale = if (sdkInt > Build.VERSION_CODES.N) {
            getConfiguredLocale(context)
        } else {
            getLegacyLocale(context)
        }

        // Skips the update when the first configured locale already matches, avoiding a redundant
        // configuration change.
        if (configuredLocale == locale) {
            return
        }

        val configuration = Configuration(resources.configuration)
        setConfigurationLocales(configuration, locale)

        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)

        // Only the resources change; the JVM default locale is put back.
        Locale.setDefault(defaultLocale)
    }

    companion object {

        /**
         * Lets callers outside the class reach the private applyLocale.
         */
        fun applyLocaleStatic(manager: AppLocaleManager, context: Context) {
            manager.applyLocale(context)
        }

        /**
         * Unlike wrapContext, this takes the locale from the caller instead of resolving it.
         */
        fun createLocalizedContext(context: Context, locale: Locale): Context {
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            return context.createConfigurationContext(configuration)
        }
    }
}

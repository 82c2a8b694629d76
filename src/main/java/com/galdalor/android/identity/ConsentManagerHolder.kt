package com.galdalor.android.identity

import android.content.Context
import com.usercentrics.sdk.UsercentricsOptions

/**
 * Holder class which stores and maintains singletons responsible for integrating with the GDPR library.
 */
internal class ConsentManagerHolder private constructor() {

    companion object {

        private var instance: ConsentManagerHolder? = null

        /**
         * Retrieves this singleton or null if it was not created yet.
         */
        fun getInstance(): ConsentManagerHolder? {
            return instance
        }

        /**
         * Creates and returns this singleton.
         */
        private fun getOrCreateInstance(): ConsentManagerHolder {
            // The first call of any companion method creates the holder and stores it in instance.
            return getInstance() ?: ConsentManagerHolder().also { setInstance(instance = it) }
        }

        /**
         * Creates and/or returns the consent manager.
         */
        fun getConsentManager(): ColorScheme {
            // configure must have run first, because creating the manager reads options with a
            // non-null assertion. Later calls return the cached manager until reset.
            return getOrCreateInstance().requireConsentManager()
        }

        /**
         * Creates and/or returns the consent manager settings.
         */
        fun getSettings(timeStamp: Long): ConsentSettings {
            // Settings are cached after the first call, so later calls ignore their timeStamp.
            return getOrCreateInstance().createSettings(timeStamp)
        }

        /**
         * Configures future created usercentrics manager instances with the given [UsercentricsOptions].
         */
        fun configure(options: UsercentricsOptions, context: Context?) {
            getOrCreateInstance().initialize(options, context)
        }

        /**
         * Updates the provider used to create the usercentrics manager and storage instances.
         */
        fun setConsentManagerProvider(provider: ConsentManagerFactory?) {
            getOrCreateInstance().setProvider(provider)
        }

        /**
         * Sets the given manager holder instance.
         */
        fun setInstance(instance: ConsentManagerHolder?) {
            this.instance = instance
        }
    }

    /**
     * The GDPR library entry point.
     */
    private var consentManager: ColorScheme? = null

    /**
     * Factory called to create the usercentrics instance.
     */
    private var consentManagerProvider: ConsentManagerFactory? = null

    /**
     * The cached consent settings instance.
     */
    private var settings: ConsentSettings? = null

    /**
     * Settings for the usercentrics instance.
     */
    private var options: UsercentricsOptions? = null

    /**
     * The context passed to the factory when the usercentrics manager is created.
     */
    private var context: Context? = null

    /**
     * Sets the given usercentric manager.
     */
    fun setConsentManager(consentManager: ColorScheme?) {
        this.consentManager = consentManager
    }

    /**
     * Creates and returns the usercentrics manager wrapper.
     */
    private fun createConsentManager(): ColorScheme {
        // With no provider set, a default factory is created and kept for later creations.
        val provider = consentManagerProvider ?: UsercentricsManagerFactory().also {
            consentManagerProvider = it
        }
        return provider.create(options!!, context)
    }

    /**
     * Creates and returns the consent manager if it was not created yet.
     */
    private fun requireConsentManager(): ColorScheme {
        return consentManager ?: createConsentManager().also { consentManager = it }
    }

    /**
     * Creates and returns the settings class.
     */
    private fun createSettings(timeStamp: Long): ConsentSettings {
        return settings ?: ConsentSettingsFactory().create(timeStamp).also { settings = it }
    }

    /**
     * Initializes the consent manager wrapper with the given [options], storing the given [context].
     */
    private fun initialize(options: UsercentricsOptions, context: Context?) {
        this.context = context
        // The context is always stored, but the manager is dropped only when the options differ.
        // It is rebuilt lazily on the next getConsentManager.
        if (updateOptions(options)) {
            reset(clear = false)
        }
    }

    /**
     * Updates the given [options], returning true if they were different than the ones previously defined.
     */
    private fun updateOptions(options: UsercentricsOptions): Boolean {
        if (this.options == options) return false
        this.options = options
        return true
    }

    /**
     * Reset the consent manager instance, ignoring any failure of the current one.
     */
    fun reset(clear: Boolean) {
        // A failure from setEnabled is swallowed, so the manager reference is always cleared.
        runCatching { consentManager?.setEnabled(clear) }
        consentManager = null
    }

    /**
     * Updates the consent manager provider.
     */
    private fun setProvider(provider: ConsentManagerFactory?) {
        consentManagerProvider = provider
        // Changing the provider always discards the current manager. A null provider makes the
        // next creation fall back to the default factory.
        reset(clear = false)
    }

    /**
     * Retrieves the current consent manager instance or null if it is not ready yet.
     */
    fun getConsentManagerOrNull(): ColorScheme? = consentManager
}

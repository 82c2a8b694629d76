/*
 * Holds the controller id, language and variant used to load settings, and passes the loading work
 * to the host's engines. applyOptions fills this state from the options, or from a fetched geo
 * rule when the options carry no settings id. The other calls read that state, so applyOptions
 * should run first, since controllerId, language and _variant all start empty. confirmAndLoad
 * drops cached settings when the stored id differs from the current one, then shows a two-button
 * dialog whose success callback is a RequestSettingsBlock. Language changes go through the consent
 * engine's submit with the stored controller id and variant.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.errors.UsercentricsException
import com.usercentrics.sdk.v2.ruleset.data.SessionGeoRule

internal class ArrangementLoader(
    private val application: ComponentHost,
) : PaymentsSettings {

    /**
     * Receives the new id each time updateControllerId runs.
     */
    override val callbacks: CallbackRegistry = CallbackRegistry()

    /**
     * confirmAndLoad and updateLanguage send this field, not their controllerId argument, as the
     * controller id.
     */
    override var controllerId: String = ""

    override var language: String = ""

    override var ready: Boolean = false

    /**
     * Set only in applyOptions, and passed to both the dialog and the consent engine.
     */
    private var _variant: String = ""

    /**
     * Throws IllegalStateException on the first missing piece, checked in this order: empty
     * location, null variant, null version change flag.
     */
    private fun checkState() {
        if (application.deviceInfo.value.location.isEmpty()) {
            throw IllegalStateException("Location cannot be empty")
        }
        if (application.ruleProvider.value.variant == null) {
            throw IllegalStateException("No variant value")
        }
        if (application.ruleProvider.value.versionChanged == null) {
            throw IllegalStateException("No version change flag")
        }
    }

    /**
     * Storage is cleared before the consent engine is reset; confirmAndLoad calls this when the
     * stored id no longer matches.
     */
    private fun clearCachedSettings() {
        application.storageEngine.value.clear()
        application.consentEngine.value.reset()
    }

    private fun requestSettings(
        controllerId: String,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        // A blank id forces a refresh: "" or "  " gives true, while "abc" gives false.
        val forceRefresh = controllerId.isBlank()
        application.launcher
            .launch(LoadSettingsBlock(this, forceRefresh, controllerId, null))
            .onSuccess(OnSuccessBlock(onSuccess, null))
            .onError(OnErrorBlock(onFailure, null))
    }

    private fun loadSettingsForController(
        controllerId: String,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        val handler = application.consentEngine.value

        // A cancelled engine first hands its result to loadState before requesting, a ready one
        // goes through retryHandler, and any other state requests at once.
        if (handler.isCancelled()) {
            application.loadState.value.update(handler.getResult())
            requestSettings(controllerId, onSuccess, onFailure)
        } else if (handler.isReady()) {
            application.retryHandler.value.retry(
                RetryLoadSettings(this, controllerId, onSuccess, onFailure),
                onFailure,
            )
        } else {
            requestSettings(controllerId, onSuccess, onFailure)
        }
    }

    private fun changeLanguage(
        controllerId: String,
        response: LocationAwareResponse,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        // The location is stored before the language, so the provider already holds one when the
        // update runs.
        updateLocation(response)
        // The cast throws ClassCastException if userLocation is not a String.
        val newLanguage = response.userLocation as String
        language = newLanguage
        application.logger.debug("Language: $newLanguage")

        // onSuccess is wrapped in LanguageChangeBlock, while failures go straight to the caller.
        updateLanguage(
            controllerId,
            onSuccess = LanguageChangeBlock(this, controllerId, onSuccess, onFailure),
            onFailure = onFailure,
        )
    }

    private fun updateControllerId(
        controllerId: String,
    ) {
        this.controllerId = controllerId
        // Listeners are notified only after the field holds the new id.
        callbacks.dispatch(controllerId)
    }

    private fun updateLocation(
        response: LocationAwareResponse,
    ) {
        val locationProvider = application.deviceInfo.value
        // An existing location is kept; the response only fills an empty one.
        if (!locationProvider.hasLocation()) {
            locationProvider.setLocation(response.location)
        }
    }

    override fun confirmAndLoad(
        controllerId: String,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        val currentId = this.controllerId
        val storedId = application.storageEngine.value.getSettingsId()

        // For example, stored "A" with current "B" clears the cache, while a blank stored id never
        // does.
        if (!storedId.isBlank() && currentId != storedId) {
            clearCachedSettings()
        }

        // The controllerId argument reaches only RequestSettingsBlock; the dialog gets the current
        // field.
        application.dialogPresenter.value.showTwoButtonDialog(
            controllerId = currentId,
            variant = _variant,
            language = language,
            onSuccess = RequestSettingsBlock(this, controllerId, onSuccess, onFailure),
            onFailure = onFailure,
        )
    }

    override fun isLanguageAvailable(
        language: String,
    ): Boolean {
        // Returns false for the language already in use, even when it is listed.
        if (language == this.language) {
            return false
        } else {
            val resultRef = application.consentEngine.value
            val state = resultRef.getState()

            return when {
                // Primary settings take precedence over secondary ones, and matching is exact on
                // languageCode; with neither present the result is false.
                state.primarySettings != null -> {
                    state.primarySettings.languageData.availableLanguages.map { entry -> entry.languageCode }.contains(language)
                }
                state.secondarySettings != null -> {
                    state.secondarySettings.languageData.availableLanguages.map { entry -> entry.languageCode }.contains(language)
                }
                else -> {
                    false
                }
            }
        }
    }

    override fun updateLanguage(
        controllerId: String,
        language: String?,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        val currentId = this.controllerId
        val callback = KeyedCallbackAction(language, this, onSuccess)

        // A null language falls back to the current one, and the controllerId argument is sent as
        // settingsId.
        application.consentEngine.value.submit(
            controllerId = currentId,
            variant = _variant,
            language = language ?: this.language,
            settingsId = controllerId,
            onAccept = callback,
            onError = onFailure,
        )
    }

    @Throws(UsercentricsException::class)
    override suspend fun applyOptions(
        options: UsercentricsOptions,
    ) {
        language = options.d()

        val version = options.l()
        // A blank value becomes "latest", so "" gives "latest" and "2.1" stays "2.1".
        _variant = if (version.isBlank()) "latest" else version

        val settingsId = options.j()
        // A non-blank settings id is used directly; otherwise the rule fetched for options.i()
        // supplies the id, the ready flag and the location, and the cast throws if the rule is not
        // a SessionGeoRule.
        if (!settingsId.isBlank()) {
            updateControllerId(settingsId)
        } else {
            val value = application.languageState.value
            val rule = value.fetchRule(options.i()) as SessionGeoRule
            updateControllerId(rule.h())
            ready = rule.g()
            application.deviceInfo.value.setLocation(rule.f())
        }
    }
}

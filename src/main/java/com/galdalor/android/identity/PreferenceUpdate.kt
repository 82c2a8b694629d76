package com.galdalor.android.identity

/**
 * A notification preference to create ([SuspendHandler.handlePreferenceUpdate]).
 * PreferencesRequestConfigurer fills [Builder] with the name, label and the optional amount as
 * parameters ({"amount": value}); the type and settings it also copies wait for
 * CustomNotificationSettings.
 */
class PreferenceUpdate private constructor(
    val name: String,
    val label: String?,
    val parameters: Map<String, Any>?
) {

    class Builder {
        var name: String? = null
        var label: String? = null
        var parameters: Map<String, Any>? = null

        /** Throws IllegalArgumentException when the name is unset. */
        fun build(): PreferenceUpdate = PreferenceUpdate(requireNotNull(name) { "name == null" }, label, parameters)
    }
}

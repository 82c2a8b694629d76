package com.galdalor.android.identity

/**
 * Class representing switch settings.
 *
 * @constructor Create a [SwitchSettingsParams] object.
 *
 * @property isChecked boolean flag indicating on or off switch value.
 * @property isEnabled boolean flag indicating enabled state.
 * @property switchConfig a SettingItem object for enable or disable switch view.
 * @property hint switch's hint field.
 */
class SwitchSettingsParams(
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val switchConfig: SettingItem?,
    val hint: String? = null,
) {
    /**
     * isChecked comes from the current-value flag, and isEnabled is the inverse of the disabled
     * flag. The label text becomes the hint.
     */
    internal constructor(
        switchSettings: SwitchSettings,
        switchConfig: SettingItem?,
    ) : this(
        switchSettings.isCurrentValueFlag(),
        switchSettings.isDisabledFlag().not(),
        switchConfig,
        switchSettings.getLabelText(),
    )
}

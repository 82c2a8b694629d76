/*
 * Wraps a single labelled switch that lets the user allow notifications and reports user toggles
 * through onChange. Assigning a NotificationSettingsConfiguration fills the label and tints and
 * attaches the switch listener, so toggles reach no callback before that. Changes to checked made
 * from code go through a listener swap, so they do not call onChange.
 */
package com.galdalor.engagementchannels.notifications.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.galdalor.engagementchannels.notifications.R
import com.google.android.material.switchmaterial.SwitchMaterial
import configuration.NotificationSettingsConfiguration

class AllowNotificationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // This must run before the view properties below: Kotlin runs initializers in declaration
        // order, so if it came later, findViewById would return null and the !! would throw.
        LayoutInflater.from(context).inflate(R.layout.allow_notifications_view, this, true)
    }

    private val allowSwitch: SwitchMaterial = findViewById(R.id.allowSwitch)!!
    private val allowLabel: TextView = findViewById(R.id.allowLabel)!!

    /**
     * The JvmName renames the generated setter so it doesn't clash on the JVM with the explicit
     * setOnChange function of the same signature.
     */
    @set:JvmName("assignOnChange")
    var onChange: (Boolean) -> Unit = {}

    /** The settings screens' forms: the switch's listener, its configuration, the switch shown on or off. */
    fun setOnChange(listener: (Boolean) -> Unit) {
        onChange = listener
    }

    fun setConfig(config: NotificationSettingsConfiguration) {
        this.config = config
    }

    fun setChecked(value: Boolean) {
        checked = value
    }

    @set:JvmName("assignConfig")
    var config: NotificationSettingsConfiguration? = null
        set(value) {
            requireNotNull(value) { "config can't be null" }

            val configData = value!!
            field = configData

            allowLabel.text = configData.allowNotificationsLabel().resolve(context)
            configData.switchThumbTint()?.let { allowSwitch.thumbTintList = it }
            configData.switchTrackTint()?.let { allowSwitch.trackTintList = it }

            // The lambda reads onChange each time it fires, which is what lets setCheckedSilently
            // mute it by reassigning the property.
            allowSwitch.setOnCheckedChangeListener { _, checked ->
                onChange(checked)
            }
        }

    @set:JvmName("assignChecked")
    var checked: Boolean
        get() = allowSwitch.isChecked
        set(value) = setCheckedSilently(allowSwitch, value)

    // Swaps in a no-op listener so programmatic changes don't reach onChange.
    private fun setCheckedSilently(switch: SwitchMaterial, value: Boolean) {
        val tempListener = onChange
        onChange = {}
        switch.isChecked = value
        onChange = tempListener
    }
}

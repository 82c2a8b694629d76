/*
 * Shows three notification channel rows (push, SMS and email), each with an icon, label, details
 * and a switch, and reports user toggles as onChange(Type, Boolean). The three rows are copies of
 * one layout and share the same child ids, so every lookup is scoped to the row container first.
 * Assigning a configuration fills text, icons and tints and attaches the switch listeners; before
 * that, toggles reach no callback. Checked state set from code goes through setCheckedSilently,
 * and anyChecked reports whether at least one switch is on.
 */
package com.galdalor.engagementchannels.notifications.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.engagementchannels.notifications.R
import com.google.android.material.switchmaterial.SwitchMaterial
import configuration.NotificationSettingsConfiguration

class ChannelsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // This must run before the switch properties below, which are initialized in declaration
        // order and look up views inflated here.
        LayoutInflater.from(context).inflate(R.layout.channels_view, this, true)
    }

    /**
     * Looked up inside the push row because channelSwitch exists once in each row; a plain
     * findViewById on this view could not tell the three switches apart.
     */
    private val pushSwitch: SwitchMaterial =
        findViewById<ConstraintLayout>(R.id.pushChannel)!!.findViewById(R.id.channelSwitch)!!
    private val smsSwitch: SwitchMaterial =
        findViewById<ConstraintLayout>(R.id.smsChannel)!!.findViewById(R.id.channelSwitch)!!
    private val emailSwitch: SwitchMaterial =
        findViewById<ConstraintLayout>(R.id.emailChannel)!!.findViewById(R.id.channelSwitch)!!

    /**
     * Renamed on the JVM so the generated setter doesn't clash with the explicit setOnChange of
     * the same signature; the same holds for config.
     */
    @set:JvmName("assignOnChange")
    var onChange: (Type, Boolean) -> Unit = { _, _ -> }

    /** The settings screens' forms: the listener of the switches, a channel shown on or off (null: off). */
    fun setOnChange(listener: (Type, Boolean) -> Unit) {
        onChange = listener
    }

    fun setConfig(config: NotificationSettingsConfiguration) {
        this.config = config
    }

    fun setPushChecked(value: Boolean?) {
        pushChecked = value == true
    }

    fun setSmsChecked(value: Boolean?) {
        smsChecked = value == true
    }

    fun setEmailChecked(value: Boolean?) {
        emailChecked = value == true
    }

    @set:JvmName("assignConfig")
    var config: NotificationSettingsConfiguration? = null
        set(value) {
            // Throws IllegalArgumentException on null. Assigning again rewrites all rows and
            // replaces each switch's listener, since setOnCheckedChangeListener keeps only one.
            requireNotNull(value) { "config can't be null" }

            val configData = value!!
            field = configData

            findViewById<TextView>(R.id.channelsTextView)!!.text =
                configData.channelsTitle().resolve(context)

            findViewById<ConstraintLayout>(R.id.pushChannel)!!.apply {
                findViewById<ImageView>(R.id.channelIcon)!!.setImageDrawable(
                    configData.pushChannelIcon().resolve(context)
                )
                findViewById<TextView>(R.id.channelLabel)!!.text =
                    configData.pushChannelLabel().resolve(context)
                findViewById<TextView>(R.id.channelDetails)!!.text =
                    configData.pushChannelDetails().resolve(context)

                // This is the same switch instance as pushSwitch, found again through the row.
                findViewById<SwitchMaterial>(R.id.channelSwitch)!!.apply {
                    configData.switchThumbTint()?.let { thumbTintList = it }
                    configData.switchTrackTint()?.let { trackTintList = it }

                    // The lambda reads onChange when it fires, so the silent setter's temporary
                    // swap takes effect; the Type constant tells the caller which row changed.
                    setOnCheckedChangeListener { _, channelChecked ->
                        onChange(Type.Push, channelChecked)
                    }
                }
            }

            findViewById<ConstraintLayout>(R.id.smsChannel)!!.apply {
                findViewById<ImageView>(R.id.channelIcon)!!.setImageDrawable(
                    configData.smsChannelIcon().resolve(context)
                )
                findViewById<TextView>(R.id.channelLabel)!!.text =
                    configData.smsChannelLabel().resolve(context)
                findViewById<TextView>(R.id.channelDetails)!!.text =
                    configData.smsChannelDetails().resolve(context)

                findViewById<SwitchMaterial>(R.id.channelSwitch)!!.apply {
                    configData.switchThumbTint()?.let { thumbTintList = it }
                    configData.switchTrackTint()?.let { trackTintList = it }

                    setOnCheckedChangeListener { _, channelChecked ->
                        onChange(Type.Sms, channelChecked)
                    }
                }
            }

            findViewById<ConstraintLayout>(R.id.emailChannel)!!.apply {
                findViewById<ImageView>(R.id.channelIcon)!!.setImageDrawable(
                    configData.emailChannelIcon().resolve(context)
                )
                findViewById<TextView>(R.id.channelLabel)!!.text =
                    configData.emailChannelLabel().resolve(context)
                findViewById<TextView>(R.id.channelDetails)!!.text =
                    configData.emailChannelDetails().resolve(context)

                findViewById<SwitchMaterial>(R.id.channelSwitch)!!.apply {
                    configData.switchThumbTint()?.let { thumbTintList = it }
                    configData.switchTrackTint()?.let { trackTintList = it }

                    setOnCheckedChangeListener { _, channelChecked ->
                        onChange(Type.Email, channelChecked)
                    }
                }
            }
        }

    /**
     * True when at least one of the three switches is on: for example, push off, SMS on and email
     * off gives true, while all three off gives false.
     */
    val anyChecked
        get() = pushChecked || smsChecked || emailChecked

    var pushChecked: Boolean
        get() = pushSwitch.isChecked
        set(value) = setCheckedSilently(pushSwitch, value)

    var smsChecked: Boolean
        get() = smsSwitch.isChecked
        set(value) = setCheckedSilently(smsSwitch, value)

    var emailChecked: Boolean
        get() = emailSwitch.isChecked
        set(value) = setCheckedSilently(emailSwitch, value)

    // Swaps in a no-op listener so programmatic changes don't reach onChange.
    private fun setCheckedSilently(switch: SwitchMaterial, value: Boolean) {
        // Restoring the saved listener afterwards matters: the swap only mutes this one
        // assignment, and later user toggles must still reach the caller.
        val tempListener = onChange
        onChange = { _, _ -> }
        switch.isChecked = value
        onChange = tempListener
    }

    /**
     * Identifies the row in onChange callbacks, one constant per channel row.
     */
    enum class Type {
        Push, Sms, Email
    }
}

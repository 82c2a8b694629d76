/*
 * Shows an on-screen numeric keypad for passcode entry and sends every input, tapped or typed on a
 * hardware keyboard, to one optional PasscodeListener. Each of the three constructors inflates the
 * same layout, looks up the keys by id and wires each key through setClickAction, which adds a
 * click handler and a VibratingTouchListener. Digit keys report the first character of their
 * label, while the delete and biometric keys call their own listener methods. onKeyUp turns
 * hardware digit and delete key codes into the same callbacks through keyCodeCharMap. Every
 * handler reads listener when the event happens, so the listener can be set or replaced at any
 * time.
 */
package com.zaldedor.mobile.common.ui.view.passcode

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Vibrator
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.Api29VibrationEffects
import com.galdalor.android.identity.Api26VibrationEffects

class PasscodeKeyboard : ConstraintLayout {

    /**
     * Each key is bound once in the constructor, and the !! makes construction throw if the
     * inflated layout lacks any of these ids.
     */
    private val button1: Button
    private val button2: Button
    private val button3: Button
    private val button4: Button
    private val button5: Button
    private val button6: Button
    private val button7: Button
    private val button8: Button
    private val button9: Button
    private val deleteButton: Button
    private val button0: Button
    /**
     * Set to GONE in every constructor, and nothing in this class makes it visible again.
     */
    private val biometricButton: BackbaseButton
    /**
     * textColor tints this icon in place of the delete key's text.
     */
    private val deleteButtonIcon: ImageView

    /**
     * While this is null, taps and key presses are dropped, not queued.
     */
    var listener: PasscodeListener? = null

    /**
     * The getter reads only button0, and the setter colours the ten digit keys and the delete
     * icon; for example, 0xFFFFFFFF makes all digits white and gives the icon a single-state white
     * tint, while the biometric key is left alone.
     */
    @get:ColorInt
    @setparam:ColorInt
    var textColor: Int
        get() = button0.currentTextColor
        set(value) {
            button1.setTextColor(value)
            button2.setTextColor(value)
            button3.setTextColor(value)
            button4.setTextColor(value)
            button5.setTextColor(value)
            button6.setTextColor(value)
            button7.setTextColor(value)
            button8.setTextColor(value)
            button9.setTextColor(value)
            deleteButtonIcon.imageTintList = ColorStateList.valueOf(value)
            button0.setTextColor(value)
        }

    /**
     * The three constructors share an identical body, so a change to the wiring must be copied
     * into each of them.
     */
    constructor(context: Context) : super(context) {
        // Inflating with this as the root attaches the keys directly to the keyboard, which lets
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.identity_passcode_keyboard, this)
        button1 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_1Button)!!
        button2 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_2Button)!!
        button3 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_3Button)!!
        button4 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_4Button)!!
        button5 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_5Button)!!
        button6 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_6Button)!!
        button7 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_7Button)!!
        button8 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_8Button)!!
        button9 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_9Button)!!
        deleteButton = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_deleteButton)!!
        button0 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_0Button)!!
        biometricButton = findViewById<BackbaseButton>(R.id.authenticationJourney_passcodeKeyboard_biometricButton)!!
        deleteButtonIcon = findViewById<ImageView>(R.id.authenticationJourney_passcodeKeyboard_deleteButtonIcon)!!
        setClickAction(button1)
        setClickAction(button2)
        setClickAction(button3)
        setClickAction(button4)
        setClickAction(button5)
        setClickAction(button6)
        setClickAction(button7)
        setClickAction(button8)
        setClickAction(button9)
        // This replaces the default action, which would otherwise report the first character of
        // the delete key's label.
        setClickAction(deleteButton) { listener?.onDeletePressed() }
        setClickAction(button0)
        biometricButton.visibility = GONE
        setClickAction(biometricButton) { listener?.onBiometricPressed() }
        // The view keeps focus after a touch, so hardware key events still reach onKeyUp.
        isFocusableInTouchMode = true
    }

    /**
     * This is the constructor that inflation from layout XML uses.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.identity_passcode_keyboard, this)
        button1 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_1Button)!!
        button2 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_2Button)!!
        button3 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_3Button)!!
        button4 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_4Button)!!
        button5 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_5Button)!!
        button6 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_6Button)!!
        button7 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_7Button)!!
        button8 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_8Button)!!
        button9 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_9Button)!!
        deleteButton = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_deleteButton)!!
        button0 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_0Button)!!
        biometricButton = findViewById<BackbaseButton>(R.id.authenticationJourney_passcodeKeyboard_biometricButton)!!
        deleteButtonIcon = findViewById<ImageView>(R.id.authenticationJourney_passcodeKeyboard_deleteButtonIcon)!!
        setClickAction(button1)
        setClickAction(button2)
        setClickAction(button3)
        setClickAction(button4)
        setClickAction(button5)
        setClickAction(button6)
        setClickAction(button7)
        setClickAction(button8)
        setClickAction(button9)
        setClickAction(deleteButton) { listener?.onDeletePressed() }
        setClickAction(button0)
        biometricButton.visibility = GONE
        setClickAction(biometricButton) { listener?.onBiometricPressed() }
        isFocusableInTouchMode = true
    }

    /**
     * Takes a default style attribute as well; its body matches the other constructors.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.identity_passcode_keyboard, this)
        button1 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_1Button)!!
        button2 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_2Button)!!
        button3 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_3Button)!!
        button4 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_4Button)!!
        button5 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_5Button)!!
        button6 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_6Button)!!
        button7 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_7Button)!!
        button8 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_8Button)!!
        button9 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_9Button)!!
        deleteButton = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_deleteButton)!!
        button0 = findViewById<Button>(R.id.authenticationJourney_passcodeKeyboard_0Button)!!
        biometricButton = findViewById<BackbaseButton>(R.id.authenticationJourney_passcodeKeyboard_biometricButton)!!
        deleteButtonIcon = findViewById<ImageView>(R.id.authenticationJourney_passcodeKeyboard_deleteButtonIcon)!!
        setClickAction(button1)
        setClickAction(button2)
        setClickAction(button3)
        setClickAction(button4)
        setClickAction(button5)
        setClickAction(button6)
        setClickAction(button7)
        setClickAction(button8)
        setClickAction(button9)
        setClickAction(deleteButton) { listener?.onDeletePressed() }
        setClickAction(button0)
        biometricButton.visibility = GONE
        setClickAction(biometricButton) { listener?.onBiometricPressed() }
        isFocusableInTouchMode = true
    }

    // By default a digit button reports its own label as the pressed character.
    private fun setClickAction(
        button: Button,
        action: () -> Unit = { listener?.onCharacterPressed(button.text.first()) }
    ) {
        // The default action reads button.text at click time, and first() throws on an empty
        // label.
        button.setOnClickListener { action() }
        // Each key gets its own listener instance, so each has its own gesture detector and
        // vibrator lookup.
        button.setOnTouchListener(VibratingTouchListener(button))
    }

    /**
     * Keys are handled on release, so a held key that auto-repeats its down events is reported
     * once; for example, KEYCODE_5 becomes onCharacterPressed('5'), while an unmapped key such as
     * KEYCODE_A goes to super.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        val char = keyCodeCharMap[keyCode]
        return if (char == null) {
            super.onKeyUp(keyCode, event)
        } else {
            if (char == DELETE_CHARACTER) {
                listener?.onDeletePressed()
            } else {
                listener?.onCharacterPressed(char)
            }
            // The event counts as consumed even when no listener is set.
            true
        }
    }

    /**
     * Pairs a GestureDetectorCompat with the touched view and looks up the system vibrator once
     * when it is built.
     */
    class VibratingTouchListener(view: View) : View.OnTouchListener {

        private val gestureDetector = GestureDetectorCompat(
            view.context,
            PasscodeGestureListener(view, this)
        )
        /**
         * The lookup can give null, and vibrateByVersion takes a non-null Vibrator, so callers
         * must check this first.
         */
        val vibrator = view.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // A cancelled touch brings no gesture callback, so the key's pressed state is cleared here.
            if (event.actionMasked == MotionEvent.ACTION_CANCEL) v.isPressed = false
            // When this returns true, the button's own onTouchEvent is skipped, so its click
            // listener only fires on touches the detector does not consume.
            return gestureDetector.onTouchEvent(event)
        }

        /**
         * Below API 26 this uses a fixed 10 ms vibration; from 26 up it passes the object returned
         * by Api26VibrationEffects.createDefault() or, from API 29, Api29VibrationEffects.createPredefinedClick().
         */
        fun vibrateByVersion(vibrator: Vibrator) {
            // The branches are checked from the lowest API level up, so each device gets the first
            // branch whose bound it falls under.
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> vibrator.vibrate(10L)
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> vibrator.vibrate(Api26VibrationEffects.createDefault())
                else -> vibrator.vibrate(Api29VibrationEffects.createPredefinedClick())
            }
        }
    }

    /**
     * Callbacks run on the thread that delivers the click or key event.
     */
    interface PasscodeListener {

        /**
         * The character comes from a digit key's label or from keyCodeCharMap, never the delete
         * marker.
         */
        fun onCharacterPressed(char: Char)
        fun onDeletePressed()
        fun onBiometricPressed()
    }

    /**
     * These constants are shared by all keyboards, and only onKeyUp reads them.
     */
    companion object {
        // Stands for the hardware delete key in the key code map.
        private const val DELETE_CHARACTER = '\u2421'
        /**
         * Covers only the main-row digit keys and the delete key, so numeric keypad key codes fall
         * through to super.onKeyUp.
         */
        private val keyCodeCharMap = mapOf(
            KeyEvent.KEYCODE_0 to '0',
            KeyEvent.KEYCODE_1 to '1',
            KeyEvent.KEYCODE_2 to '2',
            KeyEvent.KEYCODE_3 to '3',
            KeyEvent.KEYCODE_4 to '4',
            KeyEvent.KEYCODE_5 to '5',
            KeyEvent.KEYCODE_6 to '6',
            KeyEvent.KEYCODE_7 to '7',
            KeyEvent.KEYCODE_8 to '8',
            KeyEvent.KEYCODE_9 to '9',
            KeyEvent.KEYCODE_DEL to DELETE_CHARACTER,
        )
    }
}

/*
 * A passcode keypad view that inflates its own layout of ten digit keys, a delete key and a
 * biometric key, and reports key presses. Because the init block comes before the button
 * properties, the layout is inflated before each findViewById lookup; every constructor then calls
 * setup, which gives each key a click action and a HapticTouchListener. Hardware key releases go
 * through keyCharacters to the same listener callbacks. The biometric key stays hidden until
 * setBiometricKeyIcon gets a drawable, and its tint is taken from textColor at the moment the
 * biometric setters are called.
 */
package com.galdalor.android.identity.journey.authentication.passcode

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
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
import androidx.core.view.isVisible
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.Api26VibrationEffects
import com.galdalor.android.identity.Api29VibrationEffects
import com.galdalor.android.identity.BiometricKeyAction
import com.galdalor.android.identity.DigitKeyAction
import com.galdalor.android.identity.PasscodeListenerCaller
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.TextColorAlpha
import com.galdalor.android.identity.createDrawableTextSpan
import com.galdalor.android.identity.journey.authentication.R

class PasscodeKeyboard : ConstraintLayout {

    // The layout has to be inflated before the buttons below are looked up.
    init {
        LayoutInflater.from(context).inflate(R.layout.identity_passcode_keyboard, this)
    }

    private val button1: Button = findViewById(R.id.authenticationJourney_passcodeKeyboard_1Button)!!

    private val button2: Button = findViewById(R.id.authenticationJourney_passcodeKeyboard_2Button)!!

    private val button3: Button = findViewById(R.id.authenticationJourney_passcodeKeyboard_3Button)!!

    private val button4: Button = findViewById(R.id.authenticationJourney_passcodeKeyboard_4Button)!!

    private val button5: Button = findViewById(R.id.authenticationJourney_passcodeKeyboard_5Button)!!

    private val button6: Button = findViewById(R.id.authenticationJourney_passcodeKeyboard_6Button)!!

    private val button7: Button = findViewById(R.id.authenticationJourney_passcodeKeyboard_7Button)!!

    private val button8: Button = findViewById(R.id.authenticationJourney_passcodeKeyboard_8Button)!!

    private val button9: Button = findViewById(R.id.authenticationJourney_passcodeKeyboard_9Button)!!

    private val deleteButton: Button = findViewById(R.id.authenticationJourney_passcodeKeyboard_deleteButton)!!

    private val button0: Button = findViewById(R.id.authenticationJourney_passcodeKeyboard_0Button)!!

    private val biometricButton: BackbaseButton = findViewById(R.id.authenticationJourney_passcodeKeyboard_biometricButton)!!

    private val deleteButtonIcon: ImageView = findViewById(R.id.authenticationJourney_passcodeKeyboard_deleteButtonIcon)!!

    /**
     * Receives hardware digit and delete keys from onKeyUp; while null, those keys are still
     * consumed but reported to no one.
     */
    var listener: Listener? = null

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    /**
     * Runs from each constructor body, after the property initializers, so every button is already
     * resolved here.
     */
    private fun setup() {
        setupButton(button1)
        setupButton(button2)
        setupButton(button3)
        setupButton(button4)
        setupButton(button5)
        setupButton(button6)
        setupButton(button7)
        setupButton(button8)
        setupButton(button9)
        // The delete and biometric keys replace the default DigitKeyAction with their own actions;
        // every other key keeps the default, built from its own button.
        setupButton(deleteButton, PasscodeListenerCaller(this))
        setupButton(button0)
        // Hidden by default; only setBiometricKeyIcon with a non-null drawable makes the key
        // visible.
        biometricButton.isVisible = false
        setupButton(biometricButton, BiometricKeyAction(this))

        // Make sure that the keyboard is focusable to receive keyboard events.
        isFocusableInTouchMode = true
    }

    /**
     * The default action is created once per call, so each digit key gets a separate
     * DigitKeyAction bound to that button.
     */
    private fun setupButton(button: Button, action: () -> Unit = DigitKeyAction(this, button)) {
        button.setOnClickListener { action() }
        button.setOnTouchListener(HapticTouchListener(button))
    }

    /**
     * The getter reads button0 alone, relying on the setter to give all digit keys the same color.
     * The setter does not touch the biometric key, so that key picks up a new color only on a
     * later call to setBiometricKeyIcon or setBiometricKeyEnabled.
     */
    @get:ColorInt
    var textColor: Int
        get() = button0.currentTextColor
        set(@ColorInt textColor) {
            button1.setTextColor(textColor)
            button2.setTextColor(textColor)
            button3.setTextColor(textColor)
            button4.setTextColor(textColor)
            button5.setTextColor(textColor)
            button6.setTextColor(textColor)
            button7.setTextColor(textColor)
            button8.setTextColor(textColor)
            button9.setTextColor(textColor)
            // The delete key shows an icon rather than text, so it is tinted instead of given a
            // text color.
            deleteButtonIcon.imageTintList = ColorStateList.valueOf(textColor)
            button0.setTextColor(textColor)
        }

    fun setBiometricKeyEnabled(value: Boolean) {
        with(biometricButton) {
            // An enabled key uses the color unchanged, while a disabled one passes it through
            // TextColorAlpha.withAlpha with 102 to dim the icon.
            val color = TextColor.Constant(textColor)
                .let { if (value) it else TextColorAlpha.withAlpha(it, 102) }
            // With no icon set, nothing is tinted, but the enabled state below is still applied.
            biometricIcon?.setTint(color.resolveColor(context))

            isEnabled = value
        }
    }

    fun setDeleteKeyContentDescription(text: CharSequence) {
        deleteButton.contentDescription = text
    }

    fun setBiometricKeyContentDescription(text: CharSequence) {
        biometricButton.contentDescription = text
    }

    private var biometricIcon: Drawable? = null

    /**
     * The drawable is stored so that setBiometricKeyEnabled can retint it later. A null drawable
     * hides the key and leaves its text as it was.
     */
    fun setBiometricKeyIcon(drawable: Drawable?) {
        biometricIcon = drawable
        with(biometricButton) {
            if (drawable != null) {
                drawable.setTint(textColor)
                isVisible = true
                // The icon is shown as a text span on the button rather than as a separate image.
                text = createDrawableTextSpan(drawable)
            } else {
                isVisible = false
            }
            setTextColor(textColor)
        }
    }

    fun setBiometricKeyLoading(value: Boolean) {
        biometricButton.loading = value
    }

    /**
     * Unmapped key codes fall through to the superclass. Mapped ones return true even when
     * listener is null. For example, KEYCODE_5 gives '5' and calls onDigitKey('5'), and
     * KEYCODE_DEL gives DELETE_CHARACTER and calls onDeleteKey.
     */
    override fun onKeyUp(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        val character = keyCharacters[keyCode]
        return if (character == null) {
            super.onKeyUp(keyCode, keyEvent)
        } else {
            when (character) {
                DELETE_CHARACTER -> listener?.onDeleteKey()
                else -> listener?.onDigitKey(character)
            }

            true
        }
    }

    interface Listener {

        fun onDigitKey(digit: Char)

        fun onDeleteKey()

        fun onBiometricKey()
    }

    class HapticTouchListener(view: View) : View.OnTouchListener {

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // A cancelled touch brings no gesture callback, so the key's pressed state is cleared here.
            if (event.actionMasked == MotionEvent.ACTION_CANCEL) v.isPressed = false
            // The detector's result decides whether the touch is consumed.
            return gestureDetector.onTouchEvent(event)
        }

        /**
         * This is built during construction with this listener passed in, before vibrator below is
         * assigned.
         */
        private val gestureDetector: GestureDetectorCompat = GestureDetectorCompat(
            view.context,
            PasscodeKeyboardGestureListener(
                view,
                this,
            ),
        )

        /**
         * This is null when the system returns no vibrator service.
         */
        val vibrator = view.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

        fun vibrate(vibrator: Vibrator) {
            // The effect is chosen by API level: below 26 a plain 10 ms vibration, from 26 up to
            // 28 Api26VibrationEffects.createDefault, and from 29 on
            // Api29VibrationEffects.createPredefinedClick.
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(10)
                }
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                    vibrator.vibrate(Api26VibrationEffects.createDefault())
                }
                else -> {
                    vibrator.vibrate(Api29VibrationEffects.createPredefinedClick())
                }
            }
        }
    }

    companion object {

        // Unicode symbol for delete (U+2421).
        private const val DELETE_CHARACTER = 0x2421.toChar()

        /**
         * A single Char map covers both the digits and delete. onKeyUp tells delete apart from a
         * digit by DELETE_CHARACTER, which no digit key produces.
         */
        private val keyCharacters = mapOf(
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

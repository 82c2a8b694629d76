/*
 * Inflates a numeric keypad layout and turns both on-screen taps and hardware key-ups into
 * Listener callbacks, either onDigit with a character or onDelete. The init block looks up the
 * eleven buttons and binds them once: digit buttons report the first character of their own label,
 * and the delete button calls onDelete. Hardware keys go through keyMap, and codes not in it are
 * passed to the superclass. No callbacks are delivered while listener is null.
 */
package com.galdalor.android.retail.journey.cardsmanagement.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.identity.TextColor
import com.galdalor.android.retail.journey.cardsmanagement.R

internal class PasscodeKeyboard : ConstraintLayout {

    interface Listener {

        fun onDelete()
        fun onDigit(digit: Char)
    }

    var listener: Listener? = null

    private lateinit var button1: Button

    private lateinit var button2: Button

    private lateinit var button3: Button

    private lateinit var button4: Button

    private lateinit var button5: Button

    private lateinit var button6: Button

    private lateinit var button7: Button

    private lateinit var button8: Button

    private lateinit var button9: Button

    private lateinit var deleteButton: Button

    private lateinit var button0: Button

    private lateinit var deleteIcon: ImageView

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // By default a button reports its own label to the listener as a digit.
    private fun bindClick(button: Button, action: () -> Unit = { listener?.onDigit(button.text.first()) }) {
        // The action is run when the click happens, so it reads listener at that moment and a
        // listener set after init is still used.
        button.setOnClickListener { action() }
    }

    /**
     * A mapped key is consumed by returning true; for example, KEYCODE_5 becomes onDigit('5'), and
     * KEYCODE_DEL becomes onDelete. Unmapped codes keep the default key handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        val char = keyMap[keyCode]
        return if (char == null) {
            super.onKeyUp(keyCode, event)
        } else {
            when (char) {
                DELETE_CHARACTER -> listener?.onDelete()
                else -> listener?.onDigit(char)
            }
            true
        }
    }

    internal fun setDeleteButtonContentDescription(description: CharSequence) {
        deleteButton.contentDescription = description
    }

    companion object {

        /**
         * Sentinel that marks the delete key inside keyMap, chosen so it cannot equal any digit
         * value.
         */
        private const val DELETE_CHARACTER = ('␡')
        private val keyMap = mapOf(
            KeyEvent.KEYCODE_DEL to DELETE_CHARACTER,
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
        )
    }

    /**
     * Runs after the property initializers. Inflating with this as the root attaches the layout's
     * children directly to the keyboard, so findViewById can resolve them. The !! makes
     * construction fail immediately if the layout lacks one of the ids.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.cards_management_journey_passcode_keyboard, this)
        setBackgroundColor(TextColor.AttributeColor(R.attr.colorSurfacePrimary).resolveColor(context))

        button1 = findViewById(R.id.cardsManagementJourney_passcodeKeyboard_1Button)!!
        button2 = findViewById(R.id.cardsManagementJourney_passcodeKeyboard_2Button)!!
        button3 = findViewById(R.id.cardsManagementJourney_passcodeKeyboard_3Button)!!
        button4 = findViewById(R.id.cardsManagementJourney_passcodeKeyboard_4Button)!!
        button5 = findViewById(R.id.cardsManagementJourney_passcodeKeyboard_5Button)!!
        button6 = findViewById(R.id.cardsManagementJourney_passcodeKeyboard_6Button)!!
        button7 = findViewById(R.id.cardsManagementJourney_passcodeKeyboard_7Button)!!
        button8 = findViewById(R.id.cardsManagementJourney_passcodeKeyboard_8Button)!!
        button9 = findViewById(R.id.cardsManagementJourney_passcodeKeyboard_9Button)!!
        deleteButton = findViewById(R.id.cardsManagementJourney_passcodeKeyboard_deleteButton)!!
        button0 = findViewById(R.id.cardsManagementJourney_passcodeKeyboard_0Button)!!
        deleteIcon = findViewById(R.id.cardsManagementJourney_passcodeKeyboard_deleteButtonIcon)!!

        bindClick(button1)
        bindClick(button2)
        bindClick(button3)
        bindClick(button4)
        bindClick(button5)
        bindClick(button6)
        bindClick(button7)
        bindClick(button8)
        bindClick(button9)
        // Delete uses an explicit action so that its label is never reported as a digit.
        bindClick(deleteButton) { listener?.onDelete() }
        bindClick(button0)

        // Allows the view to take focus in touch mode, so key events can be sent to onKeyUp.
        isFocusableInTouchMode = true
    }
}

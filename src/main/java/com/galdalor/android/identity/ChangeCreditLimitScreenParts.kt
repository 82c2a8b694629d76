/*
 * Supplies what the change credit limit screen is built from: a configuration whose default texts
 * are thirteen of the extension's string resources packed into one DeferredTextBundle, navigation
 * arguments naming the card and its currency, two small text and field extensions, and a view
 * binding for its layout. The defaults are built each time a configuration is constructed without
 * arguments, so an app swaps texts by passing its own ChangeCreditLimitConfiguration. The binding
 * comes from inflate or bind; inflate creates the layout and passes its root to bind, which finds
 * every child view once.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.NavArgs
import androidx.viewbinding.ViewBinding
import com.galdalor.android.card_management_extension.R
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textfield.TextInputLayout
import android.content.Context

// Written from the change credit limit screen's calls (ChangeCreditLimitScreen.kt).

/** The card management extension's configuration: the change credit limit screen's texts. */
class CardManagementConfiguration(
    val changeCreditLimit: ChangeCreditLimitConfiguration = ChangeCreditLimitConfiguration(),
)

/** The change credit limit screen's thirteen texts (see the screen's names for them); by default the extension's strings. */
class ChangeCreditLimitConfiguration(
    val texts: DeferredTextBundle = DeferredTextBundle.Builder(
        text1 = DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_changeCreditLimitScreen_labels_screenTitle),
        text2 = DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_changeCreditLimitScreen_labels_description),
        text3 = DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_changeCreditLimitScreen_labels_newLimit),
        text4 = DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_changeCreditLimitScreen_labels_amount),
        text5 = DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_changeCreditLimitScreen_labels_availableAmount),
        text6 = DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_changeCreditLimitScreen_errors_validation_noAmountErrorMessage),
        text7 = DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_changeCreditLimitScreen_buttons_submit),
        text8 = DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_changeCreditLimitScreen_errors_failed_title),
        text9 = DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_changeCreditLimitScreen_errors_failed_message),
        text10 = DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_changeCreditLimitScreen_errors_failed_action),
        text11 = DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_changeCreditLimitScreen_errors_notConnected_title),
        text12 = DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_changeCreditLimitScreen_errors_notConnected_message),
        text13 = DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_changeCreditLimitScreen_errors_notConnected_action),
    ).build(),
)

/** The change credit limit screen's navigation arguments: the card and its currency. */
data class ChangeCreditLimitScreenArgs(val arrangementId: String, val currencyCode: String?) : NavArgs {
    // fromBundle reads both keys as strings: a missing or null arrangementId throws
    // IllegalArgumentException with the message below, while a missing currencyCode just yields
    // null.
    companion object {
        /**
         * JvmStatic lets Java call ChangeCreditLimitScreenArgs.fromBundle directly, without going
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeCreditLimitScreenArgs = ChangeCreditLimitScreenArgs(
            requireNotNull(bundle.getString("arrangementId")) { "arrangementId is required" },
            bundle.getString("currencyCode"),
        )
    }
}

/** The text resolved to a string. */
fun DeferredText.resolveString(context: Context): String = resolve(context).toString()

/** Selects the field (the counterpart of [deselect]). */
fun EditText.selectEditText() {
    // Sets only the view's selected state, which drawables and colour lists with a selected state
    // react to; focus, cursor and text are left unchanged.
    isSelected = true
}

/** View binding of fragment_change_credit_limit_screen. */
class FragmentChangeCreditLimitScreenBinding private constructor(
    private val rootView: LinearLayout,
    val toolbarLayout: CollapsingToolbarCompactBinding,
    val description: TextView,
    val ontap: TextView,
    val amountLabel: TextView,
    val editTextInputLayout: TextInputLayout,
    val availableAmount: TextView,
    val errorMessage: TextView,
    val submitButton: BackbaseButton,
) : ViewBinding {

    /**
     * Narrowed to LinearLayout because bind casts the root to it; a layout with another root type
     * fails in bind with a ClassCastException.
     */
    override fun getRoot(): LinearLayout = rootView

    /**
     * Creation goes through these two factories because the constructor is private.
     */
    companion object {
        /**
         * Inflated with no parent and attachToRoot false, so the root's layout_ attributes are not
         * applied until the caller adds the view to a container.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentChangeCreditLimitScreenBinding =
            bind(inflater.inflate(R.layout.fragment_change_credit_limit_screen, null, false))

        /**
         * Arguments follow constructor order, so description takes the subtitle view and ontap the
         * title view; toolbarLayout wraps the collapsingAppBar child, and any missing id throws
         * IllegalArgumentException from requireViewById.
         */
        @JvmStatic
        fun bind(view: View): FragmentChangeCreditLimitScreenBinding = FragmentChangeCreditLimitScreenBinding(
            view as LinearLayout,
            CollapsingToolbarCompactBinding.bind(view.requireViewById<View>(R.id.collapsingAppBar)),
            view.requireViewById<TextView>(R.id.changeCreditLimitSubtitleText),
            view.requireViewById<TextView>(R.id.changeCreditLimitTitleText),
            view.requireViewById<TextView>(R.id.changeCreditLimitInputHintText),
            view.requireViewById<TextInputLayout>(R.id.changeCreditLimitInput),
            view.requireViewById<TextView>(R.id.changeCreditLimitInputDescriptionText),
            view.requireViewById<TextView>(R.id.changeCreditLimitInputErrorText),
            view.requireViewById<BackbaseButton>(R.id.changeCreditLimitSubmitButton),
        )
    }
}

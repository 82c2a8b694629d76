/*
 * Lets the user edit a low balance amount, prefilled from parcelable arguments. The arguments are
 * stored under EXTRA_KEY by createArguments and read lazily. The amount field is reformatted as
 * currency after every edit. Save parses the sanitized text and sends a LowBalanceAmountResult
 * through an activity-shared callback. Closing from the toolbar or the system back button goes
 * through the shared navigator. The keyboard is shown when the field takes focus and hidden when
 * the view is destroyed.
 */
package com.galdalor.engagementchannels.notifications.screen.set_low_balance_amount

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.LowBalanceAmountResult
import com.galdalor.android.identity.LowBalanceAmountResultCallback
import com.galdalor.android.identity.SetLowBalanceAmountArguments
import com.galdalor.android.identity.SetLowBalanceAmountNavigator
import com.galdalor.android.identity.SetLowBalanceAmountTextProvider
import com.galdalor.android.identity.applyCurrencyFormat
import com.galdalor.android.identity.formatCurrencyFromBigDecimal
import com.galdalor.android.identity.getSanitizedValue
import com.galdalor.android.identity.hideSoftKeyboard
import com.galdalor.android.identity.toLowBalanceAmountEvent
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration
import com.galdalor.engagementchannels.notifications.R
import com.google.android.material.textfield.TextInputEditText
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Specify the low balance amount.
 * Enter low balance in the specified box.
 * Tap Save to confirm the amount.
 */
internal class SetLowBalanceAmountScreen : Fragment(
    R.layout.set_low_balance_amount_screen
) {

    private val config: NotificationsConfiguration by inject()
    private val textProvider: SetLowBalanceAmountTextProvider by lazy {
        SetLowBalanceAmountTextProvider(config)
    }
    private val args: SetLowBalanceAmountArguments by lazy {
        // requireArguments throws if no bundle was set, and requireNotNull throws if EXTRA_KEY is
        // absent, so the fragment must be created with createArguments.
        requireNotNull(requireArguments().getParcelable<SetLowBalanceAmountArguments>(EXTRA_KEY))
    }
    /**
     * Both are activity-scoped through sharedViewModel, so they are the same instances other
     * fragments of the activity obtain.
     */
    private val navigator: SetLowBalanceAmountNavigator by sharedViewModel()
    private val dispatcher: LowBalanceAmountResultCallback by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and always consumes back presses,
        // turning them into closeScreen.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeScreen()
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard that setupContent may have opened, once the view is gone.
        hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(view)
        setupContent(view)
    }

    private fun setupToolbar(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar)!!.apply {
            title = textProvider.title.resolve(requireContext())
            navigationContentDescription =
                requireContext().getString(R.string.notifications_close_button_content_description)
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener { closeScreen() }
        }

    }

    private fun setupContent(view: View) {
        val amountEditText: TextInputEditText = view.findViewById(R.id.amountEditText)!!
        val saveAmountButton: BackbaseButton = view.findViewById(R.id.saveAmountButton)!!
        val descriptionTextView: TextView = view.findViewById(R.id.descriptionTextView)!!

        descriptionTextView.text = textProvider.description.resolve(requireContext())
        saveAmountButton.text = textProvider.saveButtonText.resolve(requireContext())
        // The stored BigDecimal amount is shown in args.currency format. Whether the symbol is
        // shown depends on the configuration flag, evaluated with the current context.
        amountEditText.setText(
            args.amount
                .formatCurrencyFromBigDecimal(
                    currency = args.currency,
                    showSymbol = config.currencySpacerEnabled.isEnabled(requireContext())
                )
        )
        // Puts the cursor after the last character of the prefilled text. The text is null-checked
        // first.
        amountEditText.text?.let {
            amountEditText.setSelection(it.length)
        }

        // After each edit the field is reformatted in place for args.currency, so the text the
        // user sees always carries that formatting.
        amountEditText.addTextChangedListener(
            afterTextChanged = { amountEditText.applyCurrencyFormat(args.currency) }
        )
        // The keyboard is requested only if the field actually took focus. The service is cast as
        // nullable, so a missing manager skips the request.
        if (amountEditText.requestFocus()) {
            val inputMethodManager =
                amountEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.showSoftInput(amountEditText, InputMethodManager.SHOW_IMPLICIT)
        }
        // The field itself is passed in, so the value read is whatever it holds at the time of the
        // tap.
        saveAmountButton.setOnClickListener { saveAmount(amountEditText) }
    }

    private fun saveAmount(amountEditText: TextInputEditText) {
        // Formatting is stripped before parsing. An empty or non-numeric sanitized string is
        // ignored and nothing is saved.
        val amount = getSanitizedValue(amountEditText.text.toString()).toBigDecimalOrNull() ?: return
        // A sanitized string such as "12.50" becomes the BigDecimal 12.50 and is sent as an event
        // to the shared callback. This method does not close the screen itself.
        dispatcher.onResult(LowBalanceAmountResult(amount).toLowBalanceAmountEvent())
    }

    private fun closeScreen() {
        // Both the toolbar close icon and the system back button end here.
        navigator.navigate()
    }

    companion object {

        /**
         * The same key is written by createArguments and read by args, so the two must stay in
         * step.
         */
        const val EXTRA_KEY = "notifications_journey_set_low_balance_amount_screen_extra_key"

        const val SAVED_STATE_HANDLE_KEY =
            "notifications_journey_set_low_balance_amount_screen_saved_state_handle_key"
        @JvmStatic
        fun createArguments(args: SetLowBalanceAmountArguments): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_KEY, args)
            }
        }
    }
}

/*
 * Shows an editable low balance threshold: the input starts with the formatted amount from the
 * fragment arguments, is reformatted after every edit, and on save its text becomes a BigDecimal
 * passed to the listener. The texts, router and listener are resolved lazily from a Koin scope.
 * That scope is held by a view model on the nearest NotificationsJourney ancestor, or on this
 * fragment when there is none. The close icon and the system back press both call the router's
 * navigate. The scope is released in onDestroyView.
 */
package com.galdalor.engagementchannels.notifications.notificationsettings

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.engagementchannels.notifications.NotificationsJourney
import com.galdalor.engagementchannels.notifications.R
import com.google.android.material.textfield.TextInputEditText
import di.releaseKoinScope
import journey.NotificationsJourneyConfiguration
import journey.NotificationsJourneyScope
import kotlin.LazyThreadSafetyMode
import lowbalance.AmountFormatter
import lowbalance.SetLowBalanceAmountListener
import lowbalance.SetLowBalanceAmountScreenArguments
import lowbalance.SetLowBalanceAmountScreenConfiguration
import lowbalance.SetLowBalanceAmountScreenRouter
import lowbalance.buildLowBalanceAmount
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

/**
 * Screen for entering the amount below which a low balance notification is sent.
 *
 * Use [createBundle] to build the arguments passed to [SetLowBalanceAmountScreen].
 */
internal class SetLowBalanceAmountScreen :
    Fragment(R.layout.set_low_balance_amount_screen) {

    companion object {

        /**
         * Utility function for creating a [Bundle].
         *
         * @param args an instance of [SetLowBalanceAmountScreenArguments].
         * @return bundle containing [SetLowBalanceAmountScreenArguments] under the [EXTRA_KEY] extra.
         */
        @JvmStatic
        fun createBundle(args: SetLowBalanceAmountScreenArguments): Bundle = Bundle().apply {
            // The args property reads the arguments back with this same key, so bundles built any
            // other way must use EXTRA_KEY too.
            putParcelable(EXTRA_KEY, args)
        }

        /**
         * Key for retrieving an extra that's an instance of [SetLowBalanceAmountScreenArguments]
         * from the fragment arguments.
         */
        const val EXTRA_KEY = "notifications_journey_set_low_balance_amount_screen_extra_key"

        const val SAVED_STATE_HANDLE_KEY =
            "notifications_journey_set_low_balance_amount_screen_saved_state_handle_key"
    }

    /**
     * Resolved without a qualifier, unlike the router and listener below, which pass
     * NotificationsJourneyScope.qualifier.
     */
    private val journeyViewModel: NotificationsJourneyConfiguration by journeyScoped<NotificationsJourneyConfiguration>()

    private val texts: SetLowBalanceAmountScreenConfiguration by lazy {
        journeyViewModel.setLowBalanceAmountScreenConfiguration
    }

    private val args: SetLowBalanceAmountScreenArguments by lazy {
        // requireArguments throws when the fragment has no arguments at all, and this throws
        // IllegalStateException when they lack a parcel under EXTRA_KEY.
        requireArguments().getParcelable(EXTRA_KEY) ?: error("Required value was null.")
    }

    private val navigator: SetLowBalanceAmountScreenRouter by journeyScoped<SetLowBalanceAmountScreenRouter>(
        NotificationsJourneyScope.qualifier,
    ) {
        // The lambda runs only on first access of navigator, which happens from click or
        // back-press callbacks, so findNavController is called once the fragment is attached to a
        // navigation host.
        parametersOf(findNavController())
    }

    private val amountViewModel: SetLowBalanceAmountListener by journeyScoped<SetLowBalanceAmountListener>(
        NotificationsJourneyScope.qualifier,
    ) {
        parametersOf(findNavController())
    }

    private fun bindToolbar(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar)!!.apply {
            title = texts.title.resolve(requireContext())
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener {
                navigator.navigate()
            }
        }
    }

    private fun bindAmountInput(view: View) {
        val amountEditText = view.findViewById<TextInputEditText>(R.id.amountEditText)!!
        val saveAmountButton = view.findViewById<BackbaseButton>(R.id.saveAmountButton)!!
        view.findViewById<TextView>(R.id.descriptionTextView)!!.apply {
            text = texts.description.resolve(requireContext())
        }

        saveAmountButton.text = texts.saveButtonText.resolve(requireContext())

        amountEditText.setText(AmountFormatter.formatAmount(args.amount, args.currency))
        // Moves the cursor to the end of the prefilled text so typing appends rather than inserts
        // at the start.
        amountEditText.text?.let { amountEditText.setSelection(it.length) }
        amountEditText.addTextChangedListener(
            object : TextWatcher {
                // setText inside this callback fires afterTextChanged again, so the recursion ends
                // only once formatInput returns null for the text it just produced.
                override fun afterTextChanged(s: Editable?) {
                    AmountFormatter.formatInput(
                        s.toString(),
                        args.currency,
                    )?.let { formattedText ->
                        amountEditText.setText(formattedText)
                        amountEditText.text?.let { amountEditText.setSelection(it.length) }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit
            }
        )
        // The keyboard is requested only when focus was actually granted, and SHOW_IMPLICIT lets
        // the system decline to show it.
        if (amountEditText.requestFocus()) {
            val imm = amountEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager?
            imm?.showSoftInput(amountEditText, InputMethodManager.SHOW_IMPLICIT)
        }

        saveAmountButton.setOnClickListener {
            // String.toBigDecimal throws NumberFormatException when the plain-number text is not a
            // valid decimal, for example when the field is empty.
            val value = AmountFormatter.toPlainNumber(amountEditText.text.toString()).toBigDecimal()
            amountViewModel.onAmountSaved(
                buildLowBalanceAmount {
                    amount = value
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner removes the callback when the fragment
        // is destroyed, and enabling it replaces the default back pop with navigator.navigate.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigator.navigate()
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, so objects resolved from the scope after a later
        // onViewCreated come from whatever scope releaseKoinScope leaves behind.
        releaseKoinScope(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbar(view)
        bindAmountInput(view)
    }
}

/**
 * Resolves [T] from the scope of the closest parent [NotificationsJourney],
 * falling back to this fragment's own view model store when there is none.
 */
private inline fun <reified T : Any> Fragment.journeyScoped(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Keying the view model on the ancestor's store means every screen under the same
    // NotificationsJourney gets one shared NotificationsJourneyScope instance.
    val journeyScope = createViewModelLazy(
        NotificationsJourneyScope::class,
        {
            var scopeOwner: Fragment? = parentFragment
            // Walks up the parentFragment chain, and leaves scopeOwner null when no ancestor is a
            // NotificationsJourney.
            while (scopeOwner != null && scopeOwner !is NotificationsJourney) {
                scopeOwner = scopeOwner.parentFragment
            }
            ((scopeOwner as NotificationsJourney?) ?: this).viewModelStore
        },
        null,
    ).value
    // The lazy uses LazyThreadSafetyMode.NONE, so the first access must come from a single thread.
    // Each property runs this lookup once, on its own first access.
    journeyScope.scope.get<T>(T::class, qualifier, parameters)
}

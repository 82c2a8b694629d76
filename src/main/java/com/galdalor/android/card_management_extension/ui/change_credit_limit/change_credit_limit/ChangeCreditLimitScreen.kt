/*
 * A fragment screen where the user enters a new credit limit as a whole number and submits it. The
 * navigation arguments seed the view model in onCreate. setupView then fills the labels from the
 * configured text bundle, sets up the toolbar and the amount field, and observes the view model's
 * amount and currency data. Each edit hides the error and forwards the amount to the view model.
 * Its UiState values drive the error banner, the submit button and the invalid-amount message. Its
 * NavigationEvent values either leave the flow through the injected navigator or move to the
 * success screen.
 */
package com.galdalor.android.card_management_extension.ui.change_credit_limit.change_credit_limit

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.galdalor.android.card_management_extension.R
import com.galdalor.android.identity.CardManagementConfiguration
import com.galdalor.android.identity.ChangeCreditLimitScreenArgs
import com.galdalor.android.identity.CollapsingToolbarCompactBinding
import com.galdalor.android.identity.DeferredTextBundle
import com.galdalor.android.identity.FragmentChangeCreditLimitScreenBinding
import com.galdalor.android.identity.LifecycleCallbacks
import com.galdalor.android.identity.deselect
import com.galdalor.android.identity.hideKeyboard
import com.galdalor.android.identity.resolveString
import com.galdalor.android.identity.selectEditText
import com.galdalor.android.identity.showKeyboard
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The four type arguments fix the binding, view model, state and event types that the overrides
 * below receive.
 */
internal class ChangeCreditLimitScreen : BaseBindingFragment<FragmentChangeCreditLimitScreenBinding, ChangeCreditLimitViewModel, ChangeCreditLimitViewModel.UiState, ChangeCreditLimitViewModel.NavigationEvent>(
    R.layout.fragment_change_credit_limit_screen
) {

    /**
     * Resolved lazily without locking; it is only used when a Back event arrives, to call
     * onStopped.
     */
    private val navigator: LifecycleCallbacks by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * The text bundle is read from the card management configuration on first access and then
     * reused, with no locking, by setupView and renderState.
     */
    private val texts: DeferredTextBundle by lazy(LazyThreadSafetyMode.NONE) {
        get<CardManagementConfiguration>().changeCreditLimit.texts
    }
    /**
     * This constant is true, so shouldInterceptBackPress returns true and back presses reach
     * onBackPressed, which goes through the view model.
     */
    private val showBack: Boolean = true
    /**
     * The view model is built from a single dependency that Koin resolves through get().
     */
    override fun createKoinModules(): List<Module> = listOf(
        module {
            viewModel {
                ChangeCreditLimitViewModel(get())
            }
        }
    )
    val args: ChangeCreditLimitScreenArgs by navArgs()

    private val amountWatcher = object : TextWatcher {

        // Runs before every change, so a stale invalid-amount message and any selection disappear
        // as soon as the user starts typing.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            binding.editTextInputLayout.editText?.deselect()
            binding.errorMessage.visibility = View.GONE
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Runs after every change, so the view model sees the current amount on each keystroke.
        override fun afterTextChanged(s: Editable?) {
            viewModel.onAmountInput(binding.editTextInputLayout.amount)
        }
    }

    override fun createViewModel(): ChangeCreditLimitViewModel = getViewModel()

    override fun shouldInterceptBackPress(): Boolean = showBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here rather than in setupView, so the arrangement and currency are passed once
        // per fragment instance and not again when only the view is recreated.
        viewModel.setup(args.arrangementId, args.currencyCode)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val context = requireContext()
        // Enables options menu callbacks, so the home/up item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        val text = texts.title.resolve(context)

        val toolbarBinding = CollapsingToolbarCompactBinding.bind(binding.toolbarLayout.root)
        val toolbar = toolbarBinding.toolbar
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(toolbar)
            // The title goes on both the toolbar and the separate title view of the compact
            // collapsing layout.
            toolbar.title = text
            toolbarBinding.toolbarTitle.text = text
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
        }
        binding.description.text = texts.description.resolve(context)
        binding.ontap.text = texts.ontapText.resolve(context)
        binding.amountLabel.text = texts.amountLabel.resolve(context)
        // This configured label is later replaced by the formatted available_amount string
        // whenever currencyCodeLiveData emits.
        binding.availableAmount.text = texts.availableAmountLabel.resolve(context)
        // The text is set up front, but the message only becomes visible on the InvalidAmount
        // state.
        binding.errorMessage.text = texts.invalidAmountMessage.resolve(context)
        binding.submitButton.text = texts.submitButtonText.resolve(context)
        binding.submitButton.setOnClickListener { onSubmitClick(it) }

        binding.editTextInputLayout.apply {
            setPrefixTextColor(ColorStateList.valueOf(Color.BLACK))
            setSuffixTextColor(ColorStateList.valueOf(Color.BLACK))
            editText?.apply {
                addTextChangedListener(amountWatcher)
                setOnEditorActionListener { view, actionId, event -> onEditorAction(view, actionId, event) }
                textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                inputType = InputType.TYPE_CLASS_NUMBER
                // The key listener admits only the ten digits, so no decimal separator, sign or
                // grouping character can be typed.
                keyListener = DigitsKeyListener.getInstance("0123456789")
            }
        }

        // The pair is applied by position: first becomes the field's prefix text, second its
        // suffix text.
        viewModel.amountLiveData.observe(viewLifecycleOwner) { amountWithCurrency ->
            binding.editTextInputLayout.prefixText = amountWithCurrency.first
            binding.editTextInputLayout.suffixText = amountWithCurrency.second
        }
        viewModel.currencyCodeLiveData.observe(viewLifecycleOwner) { currencyCode ->
            binding.availableAmount.text = getString(R.string.available_amount, currencyCode)
        }
        // Focus the amount field and open the keyboard once the view is laid out
        binding.editTextInputLayout.editText?.post {
            // The hint is cleared before the keyboard opens and the field takes focus.
            binding.editTextInputLayout.editText?.apply {
                hint = null
                showKeyboard()
                requestFocus()
            }
        }

    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentChangeCreditLimitScreenBinding =
        FragmentChangeCreditLimitScreenBinding.inflate(inflater)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow goes through the view model instead of popping directly, so it ends in
            // the same Back event as the system back button.
            android.R.id.home -> {
                viewModel.onBackSelected()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    //Event handlers

    override fun onBackPressed() {
        viewModel.onBackSelected()
    }

    override fun onEvent(event: ChangeCreditLimitViewModel.NavigationEvent) {
        when (event) {
            // Back hands control to the injected navigator and does not pop the nav graph;
            // Completed moves to the success destination.
            ChangeCreditLimitViewModel.NavigationEvent.Back -> navigator.onStopped()
            ChangeCreditLimitViewModel.NavigationEvent.Completed -> findNavController().navigate(
                R.id.action_changeCreditLimitScreen_to_changeCreditLimitSuccessScreen
            )
        }
    }

    override fun renderState(event: ChangeCreditLimitViewModel.UiState, context: Context) {
        when (event) {
            // checkInternetConnection chooses the text set: generic error texts when connected,
            // offline texts otherwise. Both banners are error-styled, and their action does
            // nothing.
            ChangeCreditLimitViewModel.UiState.Error -> if (checkInternetConnection()) {
                MessageHandler.showWithDefaults(
                    view = binding.root,
                    title = texts.errorTitle.resolveString(requireContext()),
                    message = texts.errorMessage.resolveString(requireContext()),
                    actionLabel = texts.errorActionLabel.resolveString(requireContext()),
                    isError = true,
                    onActionClick = { }
                )
            } else {
                MessageHandler.showWithDefaults(
                    view = binding.root,
                    title = texts.offlineTitle.resolveString(requireContext()),
                    message = texts.offlineMessage.resolveString(requireContext()),
                    actionLabel = texts.offlineActionLabel.resolveString(requireContext()),
                    isError = true,
                    onActionClick = { }
                )
            }
            ChangeCreditLimitViewModel.UiState.Loading -> binding.submitButton.setLoading(false)
            ChangeCreditLimitViewModel.UiState.Idle -> binding.submitButton.setLoading(true)
            // Success clears the same things the text watcher clears before an edit: the error
            // message and any selection.
            ChangeCreditLimitViewModel.UiState.Success -> {
                binding.errorMessage.visibility = View.GONE
                binding.editTextInputLayout.editText?.deselect()
            }
            // The message stays visible until the next edit, because beforeTextChanged hides it
            // again.
            ChangeCreditLimitViewModel.UiState.InvalidAmount -> {
                binding.errorMessage.visibility = View.VISIBLE
                binding.editTextInputLayout.editText?.selectEditText()
            }
        }
    }

    private fun onSubmitClick(
        view: View
    ) {
        // The keyboard is hidden and focus is cleared before the view model submits, so the field
        // is no longer active during the request.
        binding.editTextInputLayout.editText?.hideKeyboard()
        binding.editTextInputLayout.editText?.clearFocus()
        viewModel.submit()
    }

    private fun onEditorAction(
        view: TextView, actionId: Int, event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            view.hideKeyboard()
            view.clearFocus()
        }
        // Returning false reports the action as unhandled, so the editor's default handling still
        // runs after the keyboard is hidden.
        return false
    }

}

/*
 * Shows a single-field referral form, validates the trimmed input locally and passes the result to
 * ReferralFormViewModel, which drives the screen back through render and handleNavigation.
 * initView sets up the toolbar, the touch handling for the field, the clearing of errors on focus
 * change and the continue button. render switches the button's loading state, shows field errors,
 * or opens a dialog whose text depends on network availability. onResume sets the resize mode for
 * the keyboard and onDestroy restores pan mode.
 */
package com.zaldedor.mobile.referral.presentation.screen.form

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import com.zaldedor.mobile.referral.R
import app.core.common.utils.extensions.exhaustive
import com.zaldedor.mobile.referral.databinding.ReferralFormScreenBinding
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.hideKeyboard
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class ReferralFormScreen : BaseFragment<ReferralFormScreenBinding, ReferralFormViewModel.State, ReferralFormViewModel.Navigate, ReferralFormViewModel>(R.layout.referral_form_screen) {

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        // Needed so that onOptionsItemSelected receives clicks on the toolbar's home button.
        setHasOptionsMenu(true)

        setupToolbar()

        // Stops the parent from taking over the gesture while the field is touched; see
        // interceptTouch.
        binding.formValue.setOnTouchListener { v, event ->
            interceptTouch(v, event)
        }

        // Any focus change, gained or lost, clears the error set by showFormError.
        binding.formContentLayout.editText?.setOnFocusChangeListener { _, _ -> binding.formContentLayout.error = null }

        binding.continueButton.setOnClickListener {
            submitForm(it)
        }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(true)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Home goes through the view model, so the actual navigateUp happens in
                // handleNavigation after the keyboard is hidden.
                viewModel.navigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // Referral form needs to adjust it's content when there is a keyboard on the screen
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        super.onResume()
    }

    private fun hideKeyboardAndClearFocus() {
        binding.formContentLayout.hideKeyboard()
        binding.formContentLayout.clearFocus()
    }

    private fun submitForm(view: View) {
        hideKeyboardAndClearFocus()

        // Validation runs here before the view model sees anything; a missing editText gives an
        // empty string, and input such as "  ab " becomes "ab" before validate().
        viewModel.submit(
            ReferralFormValidator(
                binding.formContentLayout.editText
                    ?.editableText
                    ?.toString()
                    ?.trim()
                    .orEmpty()
            ).validate()
        )
    }

    override fun createKoinModules(): List<Module> = listOf(
        module {
            // override = true lets this definition replace an existing ReferralFormViewModel
            // definition when the module is loaded again.
            viewModel(override = true) {
                ReferralFormViewModel(get())
            }
        }
    )

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ReferralFormScreenBinding {
        return ReferralFormScreenBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): ReferralFormViewModel {
        return getViewModel()
    }

    override fun handleNavigation(navigation: ReferralFormViewModel.Navigate) {
        // Both destinations hide the keyboard and drop focus before leaving the screen.
        hideKeyboardAndClearFocus()
        when (navigation) {
            ReferralFormViewModel.Navigate.NavigateBack -> {
                findNavController().navigateUp()
            }
            ReferralFormViewModel.Navigate.NavigateEnd -> {
                findNavController().navigate(R.id.action_referral_form_to_referral_success)
            }
        }
    }

    override fun render(state: ReferralFormViewModel.State, context: Context) {
        when (state) {
            // Working and Idle only toggle the button's loading flag; neither clears errors or
            // closes dialogs.
            ReferralFormViewModel.State.Working -> binding.continueButton.loading = true
            is ReferralFormViewModel.State.Errors -> {
                // Every field error is shown; focus changes clear them through
                // the focus listener set in initView.
                state.errors.forEach { showFormError(it) }
            }
            ReferralFormViewModel.State.Failed -> {
                // Network is checked at render time, so an offline device gets the no-internet
                // texts and any other failure gets the generic backend texts.
                val (title, description) = if (NetworkUtils2.isNetworkAvailable(requireContext())) {
                    getString(R.string.shared_error_backend_title) to getString(R.string.shared_error_backend_subtitle)
                } else {
                    getString(R.string.no_internet_title) to getString(R.string.no_internet_subtitle)
                }

                showMessage(title = title, message = description)
            }
            ReferralFormViewModel.State.Idle -> binding.continueButton.loading = false
        }
    }

    /**
     * With the defaults the dialog is cancelable and its OK button runs a no-op, so Failed only
     * informs the user and dismisses.
     */
    private fun showMessage(title: String, message: String, cancelable: Boolean = true, action: () -> Unit = {}) {
        ZaldedorMessageHandler.showDialog(
            view = binding.root,
            title = title,
            message = message,
            acceptButton = getString(R.string.shared_ok),
            cancelable = cancelable,
            acceptButtonListener = action,
        )
    }

    private fun showFormError(formError: ReferralFormValidationError) {
        when (formError) {
            // Invalid is the only case handled; each error type maps to one message shown on
            // formContentLayout.
            ReferralFormValidationError.Invalid -> binding.formContentLayout.error = getString(R.string.referral_form_field_invalid_error_message)
        }.exhaustive
    }

    override fun onDestroy() {
        super.onDestroy()
        // restore pan mode so the resize mode set in onResume does not remain in other fragments
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    companion object {
        /**
         * Returns false so the field still handles the touch itself; the listener only changes
         * whether the parent may intercept.
         */
        private fun interceptTouch(view: View, event: MotionEvent): Boolean {
            view.parent.requestDisallowInterceptTouchEvent(true)

            // Masking strips the pointer-index bits so the check matches ACTION_UP for any
            // pointer; releasing the lock here makes it last only for the current gesture.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            return false
        }
    }
}

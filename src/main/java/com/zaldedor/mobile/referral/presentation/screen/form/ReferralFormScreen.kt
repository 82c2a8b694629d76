package com.zaldedor.mobile.referral.presentation.screen.form

import actionbar.setup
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
import base.BaseScreen
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import com.zaldedor.mobile.referral.R
import components.exhaustive
import components.hideErrorOnChangeFocus
import components.showError
import databinding.ReferralFormBinding
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import referralform.FieldError
import referralform.ReferralCode
import referralform.ReferralFormViewModel
import utils.hideKeyboard
import utils.isConnected

class ReferralFormScreen : BaseScreen<ReferralFormBinding, ReferralFormViewModel.State, ReferralFormViewModel.Navigation, ReferralFormViewModel>(R.layout.referral_form_screen) {

    /**
     * The touch listener only changes parent interception and returns false, so normal clicks
     * still reach the view.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews(savedInstanceState: Bundle?) {
        // Without this the fragment never receives the toolbar home item in onOptionsItemSelected.
        setHasOptionsMenu(true)

        setupToolbar()

        binding.formInput.setOnTouchListener { v, event ->
            interceptTouch(v, event)
        }

        binding.formContent.hideErrorOnChangeFocus()

        binding.submitButton.setOnClickListener {
            submitForm(it)
        }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setup(
                showHome = true,
                setHomeAsUpEnabled = true,
                setDisplayShowTitleEnabled = true
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow goes through the view model, so it follows the same Navigation.Back
            // path as other back actions.
            android.R.id.home -> {
                viewModel.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Set again on every resume, before super.onResume(), because onDestroy switches the window
     * back to ADJUST_PAN.
     */
    override fun onResume() {
        // Referral form needs to adjust it's content when there is a keyboard on the screen
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        super.onResume()
    }

    private fun hideKeyboardAndClearFocus() {
        binding.formContent.hideKeyboard()
        binding.formContent.clearFocus()
    }

    private fun submitForm(view: View) {
        hideKeyboardAndClearFocus()

        // Surrounding whitespace is trimmed, and missing text becomes an empty string before
        // validate().
        viewModel.submit(
            ReferralCode(
                code = binding.formContent.editText
                    ?.editableText
                    ?.toString()
                    ?.trim()
                    .orEmpty()
            ).validate()
        )
    }

    override fun createModules(): List<Module> = listOf(
        module {
            // override = true lets this definition replace an existing ReferralFormViewModel
            // binding in the Koin module set.
            viewModel(override = true) {
                ReferralFormViewModel(get())
            }
        }
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ReferralFormBinding {
        // attachToParent is false; the fragment attaches the returned root itself.
        return ReferralFormBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): ReferralFormViewModel {
        return getViewModel()
    }

    override fun handleNavigation(navigation: ReferralFormViewModel.Navigation) {
        // The keyboard is closed first so it does not stay open on the next screen.
        hideKeyboardAndClearFocus()
        when (navigation) {
            ReferralFormViewModel.Navigation.Back -> {
                findNavController().navigateUp()
            }
            ReferralFormViewModel.Navigation.Success -> {
                findNavController().navigate(R.id.action_referral_form_to_referral_success)
            }
        }
    }

    override fun handleState(state: ReferralFormViewModel.State, context: Context) {
        when (state) {
            ReferralFormViewModel.State.Loading -> binding.submitButton.setLoading(true)
            is ReferralFormViewModel.State.FormErrors -> {
                // Every field error is shown; focus changes clear them through
                // hideErrorOnChangeFocus in setupViews.
                state.fields.forEach { showFormError(it) }
            }
            ReferralFormViewModel.State.Error -> {
                // Connectivity is checked when the error arrives, which picks the backend texts or
                // the no-internet texts.
                val (title, description) = if (requireContext().isConnected()) {
                    getString(R.string.shared_error_backend_title) to getString(R.string.shared_error_backend_subtitle)
                } else {
                    getString(R.string.no_internet_title) to getString(R.string.no_internet_subtitle)
                }

                showMessage(title = title, message = description)
            }
            // Idle is the only state that ends the button's loading indicator.
            ReferralFormViewModel.State.Idle -> binding.submitButton.setLoading(false)
        }
    }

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

    private fun showFormError(formError: FieldError) {
        when (formError) {
            // Reading exhaustive makes the when an expression, so it must cover every FieldError
            // case to compile.
            FieldError.Invalid -> binding.formContent.showError(getString(R.string.referral_form_field_invalid_error_message))
        }.exhaustive
    }

    override fun onDestroy() {
        super.onDestroy()
        // restore pan mode so the resize mode set in onResume does not remain in other fragments
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    companion object {
        /**
         * Keeps the scrolling parent from taking the gesture while the finger is on the input.
         * Interception is released on ACTION_UP, and false lets the view still handle the event.
         */
        private fun interceptTouch(view: View, event: MotionEvent): Boolean {
            view.parent.requestDisallowInterceptTouchEvent(true)

            // ACTION_MASK strips the pointer index bits before the compare.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            return false
        }
    }
}

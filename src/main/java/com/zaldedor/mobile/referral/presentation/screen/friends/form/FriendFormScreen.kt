/*
 * Shows a form for adding one friend by name, surname and email, and turns toolbar taps into calls
 * on FriendFormViewModel. Tapping approve hides the keyboard, trims the three inputs, runs them
 * through FriendsFormValidator and passes the result of validateFields() to submitForm. The view
 * model answers through render, with per-field validation errors or a duplicated-email state, or
 * through handleNavigation, which leaves the screen. Editing a field clears that field's error.
 * onResume switches the window to resize for the keyboard and keep it hidden, and onDestroy
 * switches it to adjust-pan.
 */
package com.zaldedor.mobile.referral.presentation.screen.friends.form

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import app.core.common.utils.extensions.exhaustive
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.referral.R
import com.zaldedor.mobile.referral.databinding.ReferralFriendFormScreenBinding
import com.galdalor.android.identity.hideKeyboard
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class FriendFormScreen : BaseFragment<ReferralFriendFormScreenBinding,
    FriendFormViewModel.State,
    FriendFormViewModel.Navigate,
    FriendFormViewModel>(
    R.layout.referral_friend_form_screen
) {

    private fun setUpToolbar() {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }

    /**
     * Runs before submitting and before navigating up, so none of the three inputs keeps focus or
     * an open keyboard when the form is validated or the screen is left.
     */
    private fun clearInputFocus() {
        listOf(
            binding.friendFormEmailContent,
            binding.friendFormNameContent,
            binding.friendFormSurnameContent
        ).forEach { textInput ->
            textInput.hideKeyboard()
            textInput.clearFocus()
        }
    }

    /**
     * Each error type sets a message only on its own input layout, and leaves the other fields
     * untouched. Using the when as an expression through exhaustive makes the compiler require a
     * branch for every error type.
     */
    private fun showFieldError(error: FriendsFormValidationError) {
        when (error) {
            FriendsFormValidationError.InvalidEmail -> {
                binding.friendFormEmailContent.error = (
                    getString(R.string.referral_friend_form_email_invalid_error_message)
                )
            }

            FriendsFormValidationError.InvalidName -> {
                binding.friendFormNameContent.error = (
                    getString(R.string.referral_friend_form_name_invalid_error_message)
                )
            }

            FriendsFormValidationError.InvalidSurname -> {
                binding.friendFormSurnameContent.error = (
                    getString(R.string.referral_friend_form_surname_invalid_error_message)
                )
            }
        }.exhaustive
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReferralFriendFormScreenBinding = ReferralFriendFormScreenBinding.inflate(inflater, container, false)

    override fun createViewModel(): FriendFormViewModel {
        return getViewModel()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        setUpToolbar()

        // Editing a field clears only that field's error, so a message from the last submit
        // disappears once the user changes the text. Errors on the other fields stay until those
        // fields are edited.
        listOf(
            binding.friendFormEmailContent,
            binding.friendFormNameContent,
            binding.friendFormSurnameContent
        ).forEach { textInput ->
            textInput.editText?.doAfterTextChanged { textInput.error = null }
        }
    }

    /**
     * Only NavigateBack is handled here; any other navigation value is ignored. Focus is cleared
     * first so the keyboard is hidden before the back stack pops.
     */
    override fun handleNavigation(navigation: FriendFormViewModel.Navigate) {
        if (navigation is FriendFormViewModel.Navigate.NavigateBack) {
            clearInputFocus()
            findNavController().navigateUp()
        }
    }

    override fun render(state: FriendFormViewModel.State, context: Context) {
        when (state) {
            is FriendFormViewModel.State.ValidationErrors -> {
                // A single ValidationErrors state can carry several errors at once, and each is
                // shown on its field. Fields missing from the list keep whatever error they
                // already show.
                state.errors.forEach { error ->
                    showFieldError(error)
                }
            }

            // A duplicated email is reported on the email field, using the duplication text
            // instead of the invalid-email text.
            FriendFormViewModel.State.DuplicatedEmail -> {
                binding.friendFormEmailContent.error = (
                    getString(R.string.referral_friend_form_duplication_subtitle)
                )
            }

            else -> Unit
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the approve action, whose approveItem id is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_approve, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar's up arrow goes through the view model instead of navigating directly,
            // so leaving happens only once it sends NavigateBack.
            item.itemId == android.R.id.home -> {
                viewModel.onBackPressed()
                true
            }
            item.itemId == R.id.approveItem -> {
                clearInputFocus()
                // Each value is read from the editable text and trimmed, and a missing EditText or
                // text becomes an empty string, so the validator always gets three non-null
                // strings. For example, "  Ana " is validated as "Ana", and whitespace-only input
                // becomes "".
                viewModel.submitForm(
                    FriendsFormValidator(
                        name = binding.friendFormNameContent.editText?.editableText?.toString()?.trim()
                            .orEmpty(),
                        surname = binding.friendFormSurnameContent.editText?.editableText?.toString()
                            ?.trim().orEmpty(),
                        email = binding.friendFormEmailContent.editText?.editableText?.toString()?.trim()
                            .orEmpty()
                    ).validateFields()
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // The two flags are combined with a bitwise or, so the window both resizes around the
        // keyboard and starts with the keyboard hidden whenever the screen resumes.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        super.onResume()
    }

    override fun createKoinModules(): List<Module> = listOf(
        module {
            // Registers the view model in this fragment's own Koin module. Its one constructor
            // dependency is resolved from the Koin graph.
            viewModel { FriendFormViewModel(get()) }
        }
    )
}

/*
 * Shows and edits the user's e-mail address as one form on top of a shared profile-form base
 * class. The overridden properties give the base class this screen's views, success text, flow
 * type, form data and validation result. Form data and validation result read the input field's
 * current text on every access. Labels, hint and dialog texts come from the e-mail part of a
 * configuration object fetched from Koin. On a fresh start initView asks the view model to load
 * the profile, and showProfile writes the loaded e-mail into the field.
 */
package com.zaldedor.mobile.userprofile.screen.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.common.validation.EmailValidationError
import com.zaldedor.mobile.common.validation.base.ValidationError
import com.zaldedor.mobile.common.validation.base.ValidationResult
import com.zaldedor.mobile.userprofile.R
import com.zaldedor.mobile.userprofile.databinding.UserEmailFormScreenBinding
import com.zaldedor.mobile.userprofile.domain.model.UserProfileData
import com.zaldedor.mobile.userprofile.screen.base.BaseUserProfileFormScreen
import com.galdalor.android.identity.EmailValidator
import com.galdalor.android.identity.UserProfileConfiguration2
import com.galdalor.android.identity.UserProfileEmailScreenConfiguration
import com.galdalor.android.identity.hideKeyboard
import com.galdalor.deferredresources.text.resolveToString
import com.google.android.material.appbar.MaterialToolbar
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get

internal class UserEmailFormScreen :
    BaseUserProfileFormScreen<UserEmailFormScreenBinding>(
        R.layout.user_email_form_screen
    ) {

    // Email screen part of the user profile configuration
    val configuration: UserProfileEmailScreenConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        // The configuration is fetched from Koin on first access, not at construction, and NONE
        // adds no locking around that first lookup.
        get<UserProfileConfiguration2>().emailScreenConfiguration
    }

    override val rootView : ConstraintLayout
        get() = binding.containerLayout

    override val toolbar : MaterialToolbar
        get() = binding.toolbar

    override val viewFlipper : ViewFlipper
        get() = binding.userProfileViewFlipper

    /**
     * The message is resolved on every read against the current context, so requireContext throws
     * if the screen is not attached.
     */
    override val successMessage: String
        get() = configuration.emailUpdateSuccessMessage.resolveToString(requireContext())

    // The OTP journey's action code of a confirmed e-mail (UserProfileOtpRouter)
    override val flowType: Int = 2

    override val formData: UserProfileData
        get() = getProfileForSubmit()

    override val validationResult: ValidationResult<*>
        get() = validateInput()

    /**
     * If the field has no EditText, an empty string is validated, so the validator still returns a
     * result instead of failing on null.
     */
    private fun validateInput() : ValidationResult<*> =
        EmailValidator(
            binding.userProfileContent.editText
                ?.text
                ?.toString()
                ?: ""
        ).validate()

    /**
     * It uses the same empty-string fallback as validateInput, and only the email field of
     * UserProfileData is set here.
     */
    private fun getProfileForSubmit() = UserProfileData(
        email = binding.userProfileContent.editText?.text?.toString() ?: ""
    )

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): UserEmailFormScreenBinding =
        UserEmailFormScreenBinding.inflate(inflater, container, false)

    /**
     * orEmpty turns a null e-mail from the profile into an empty field rather than failing.
     */
    override fun showProfile(userProfileData: UserProfileData) {
        setEmailText(userProfileData.email.orEmpty())
    }

    /**
     * The keyboard is hidden first, and then focus is cleared so the field no longer holds the
     * cursor.
     */
    override fun hideKeyboard() {
        binding.userProfileValue.hideKeyboard()
        binding.userProfileValue.clearFocus()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // When the field regains focus, the error mark set by showErrors is removed so the user
        // can retype without it.
        binding.userProfileContent.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.userProfileContent.isErrorEnabled = false
        }
        // A reload is requested only on first creation. After recreation the bundle is non-null,
        // so no load is started and the field keeps its restored text.
        if (savedInstanceState == null) viewModel.loadUserProfile()
        binding.userProfileEmailTitle.text = configuration.title.resolveToString(requireContext())
        binding.userProfileContentTitle.text = configuration.emailInputLabel.resolveToString(requireContext())
        binding.userProfileValue.hint = configuration.emailInputHint.resolveToString(requireContext())
    }

    /**
     * This expects a non-empty list whose first entry is an EmailValidationError. Only that first
     * error is shown, and any later errors are ignored.
     */
    override fun showErrors(errors : List<ValidationError>) {
        binding.userProfileContent.isErrorEnabled = true
        // Only marks the field; the error details are shown in a dialog
        binding.userProfileContent.error = "."
        // The when lists both EmailValidationError cases, and each one opens a dialog with its own
        // title and message and a shared OK button.
        when (errors.first() as EmailValidationError) {
            EmailValidationError.EmptyEmail -> MessageHandler.showDialog(
                binding.root,
                configuration.emailValidationEmptyEmailTitle.resolveToString(requireContext()),
                configuration.emailValidationEmptyEmailMessage.resolveToString(requireContext()),
                getString(R.string.shared_ok)
            )
            EmailValidationError.InvalidEmail -> MessageHandler.showDialog(
                binding.root,
                configuration.emailValidationInvalidEmailTitle.resolveToString(requireContext()),
                configuration.emailValidationInvalidEmailMessage.resolveToString(requireContext()),
                getString(R.string.shared_ok)
            )
        }
    }

    private fun setEmailText(text: String) {
        binding.userProfileContent.editText?.setText(text)
        binding.userProfileContent.editText?.setSelection(text.length)
    }
}

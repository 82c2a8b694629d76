package com.zaldedor.mobile.userprofile.screen.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.userprofile.R
import com.zaldedor.mobile.userprofile.domain.model.UserProfileData
import com.galdalor.android.identity.AccountNumber
import com.galdalor.android.identity.EmailTextWatcher
import com.galdalor.android.identity.EmailValidationError
import com.galdalor.android.identity.EmailValidator
import com.galdalor.android.identity.EmptyEmailError
import com.galdalor.android.identity.InvalidEmailError
import com.galdalor.android.identity.OtpFlowType2
import com.galdalor.android.identity.SuccessDismissAction
import com.galdalor.android.identity.UserEmailFormBinding
import com.galdalor.android.identity.UserEmailFormScreenArgs
import com.galdalor.android.identity.UserProfileConfiguration
import com.galdalor.android.identity.UserProfileEditViewModel
import com.galdalor.android.identity.UserProfileEmailScreenConfiguration
import com.galdalor.android.identity.UserProfileFormFragment
import com.galdalor.android.identity.ValidationResult
import com.galdalor.android.identity.hideKeyboardAndClearFocus
import com.galdalor.deferredresources.text.resolveToString
import com.google.android.material.appbar.MaterialToolbar
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get

class UserEmailFormScreen :
    UserProfileFormFragment<UserEmailFormBinding, UserProfileEditViewModel>(
        layoutId =  R.layout.user_email_form_screen
    ) {

    val navArgs: UserEmailFormScreenArgs by navArgs()

    // Email screen part of the user profile configuration
    val configuration: UserProfileEmailScreenConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        get<UserProfileConfiguration>().emailScreenConfiguration
    }

    override val rootView : ConstraintLayout
        get() = binding.userProfileRoot

    override val toolbar : MaterialToolbar
        get() = binding.toolbar

    override val viewFlipper : ViewFlipper
        get() = binding.userProfileViewFlipper

    override fun getUserProfile() : UserProfileData = navArgs.userProfileData

    override fun getSelectedAccountId() : String? = navArgs.arrangementId

    override fun getSessionToken() : String? = navArgs.accountReference

    /**
     * A missing edit text is validated as an empty string, so it yields the empty-email error
     * rather than a crash.
     */
    override fun validateInput() : ValidationResult =
        EmailValidator(
            binding.userProfileContent.editText
                ?.text
                ?.toString()
                ?: ""
        ).validate()

    override fun getOtpSettings() : OtpFlowType2 = AccountNumber

    /**
     * Only the email is filled in for submission; the other profile fields keep their defaults.
     */
    override fun getProfileForSubmit() = UserProfileData(
        email = binding.userProfileContent.editText?.text?.toString() ?: ""
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UserEmailFormBinding =
        UserEmailFormBinding.inflate(inflater, container, false)

    override fun showProfile(userProfileData: UserProfileData) {
        setEmailText(userProfileData.email.orEmpty())
    }

    override fun resetForm() {
        binding.userProfileContent.hideKeyboardAndClearFocus()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        binding.userProfileContent.editText?.addTextChangedListener(EmailTextWatcher(this))
        // Focusing the field hides the error marker that showErrors sets, so the mark stays only
        // until the user returns to fix the input.
        binding.userProfileContent.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.userProfileContent.isErrorEnabled = false
        }
        // Loads the profile only on first creation, so a recreated screen does not request it
        // again.
        if (savedInstanceState == null) viewModel.loadUserProfile()
        binding.userProfileEmailTitle.text = configuration.title.resolveToString(requireContext())
        binding.userProfileContentTitle.text = configuration.contentTitle.resolveToString(requireContext())
        binding.userProfileValue.hint = configuration.inputHint.resolveToString(requireContext())
    }

    override fun showErrors(errors : List<Any>) {
        // Error display is enabled before the text is set, so the placeholder mark is shown at
        // once.
        binding.userProfileContent.isErrorEnabled = true
        // Only marks the field; the error details are shown in a dialog
        binding.userProfileContent.error = "."
        // Callers must pass a non-empty list whose first item is an EmailValidationError; only
        // that first error gets a dialog, and the rest are ignored.
        when (errors.first() as EmailValidationError) {
            EmptyEmailError -> MessageHandler.showDialog(
                binding.root,
                configuration.emptyEmailErrorTitle.resolveToString(requireContext()),
                configuration.emptyEmailErrorMessage.resolveToString(requireContext()),
                textResources.okButtonText.resolveToString(requireContext()),
                isError = true
            )
            InvalidEmailError -> MessageHandler.showDialog(
                binding.root,
                configuration.invalidEmailErrorTitle.resolveToString(requireContext()),
                configuration.invalidEmailErrorMessage.resolveToString(requireContext()),
                textResources.okButtonText.resolveToString(requireContext()),
                isError = true
            )
            else -> Unit
        }
    }

    override fun showSuccess() {
        MessageHandler.showDialog(
            binding.root,
            configuration.successTitle.resolveToString(requireContext()),
            configuration.successMessage.resolveToString(requireContext()),
            textResources.okButtonText.resolveToString(requireContext()),
            isError = false,
            onPositiveClick = SuccessDismissAction(this)
        )
    }

    private fun setEmailText(text: String) {
        binding.userProfileContent.editText?.setText(text)
        binding.userProfileContent.editText?.setSelection(text.length)
    }
}

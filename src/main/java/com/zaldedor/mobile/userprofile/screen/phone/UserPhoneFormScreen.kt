package com.zaldedor.mobile.userprofile.screen.phone

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.userprofile.R
import com.zaldedor.mobile.userprofile.domain.model.PhoneEditType
import com.zaldedor.mobile.userprofile.domain.model.UserProfileData
import com.galdalor.android.identity.CardInput
import com.galdalor.android.identity.Country
import com.galdalor.android.identity.CountryAdapter
import com.galdalor.android.identity.CountryDataProvider
import com.galdalor.android.identity.CountryDataProviderInjection
import com.galdalor.android.identity.EmptyAuthState
import com.galdalor.android.identity.LandlineTextsInjection
import com.galdalor.android.identity.MobileOtpFlow
import com.galdalor.android.identity.MobileTextsInjection
import com.galdalor.android.identity.OtpNonUsed
import com.galdalor.android.identity.PhoneCountryListProvider
import com.galdalor.android.identity.PhoneInfoError
import com.galdalor.android.identity.PhoneNumberInputTexts
import com.galdalor.android.identity.PhoneStartsWithPredicate
import com.galdalor.android.identity.SuccessCallback
import com.galdalor.android.identity.UserPhoneFormScreenArgs
import com.galdalor.android.identity.UserPhoneFormScreenBinding
import com.galdalor.android.identity.UserProfileEditViewModel
import com.galdalor.android.identity.UserProfileFormFragment
import com.galdalor.android.identity.clearError
import com.galdalor.android.identity.formatDisplayName
import com.galdalor.android.identity.hideKeyboardAndClearFocus
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.setEmptyError
import com.google.android.material.appbar.MaterialToolbar
import kotlin.LazyThreadSafetyMode

/**
 * Edit form for one phone number, mobile or landline as set by navArgs.phoneEditType. The number
 * is stored as dial-code digits without "+" followed by the local digits.
 */
internal class UserPhoneFormScreen :
    UserProfileFormFragment<UserPhoneFormScreenBinding, UserProfileEditViewModel>(
        layoutId = R.layout.user_phone_form_screen
    ) {

    /**
     * Mobile wording comes from the configuration chosen by StringsSecondarySelector.
     */
    val mobileTexts: PhoneNumberInputTexts by lazy(
        LazyThreadSafetyMode.NONE,
        MobileTextsInjection(this, null, null, StringsSecondarySelector)
    )
    /**
     * Landline wording comes from the configuration chosen by StringsPrimarySelector.
     */
    val landlineTexts: PhoneNumberInputTexts by lazy(
        LazyThreadSafetyMode.NONE,
        LandlineTextsInjection(this, null, null, StringsPrimarySelector)
    )

    private val countryNumbers: List<Country> by lazy(PhoneCountryListProvider(this))
    private val countryDataProvider: CountryDataProvider by lazy(
        LazyThreadSafetyMode.NONE,
        CountryDataProviderInjection(this, null, null)
    )

    private val navArgs: UserPhoneFormScreenArgs by navArgs()

    /**
     * -1 means no country is chosen, and every reader then uses an empty dial code.
     */
    private var selectedCountryIndex: Int = -1
    /**
     * Kept so updateLengthFilter replaces its own filter instead of adding another one on each
     * call.
     */
    private lateinit var lastLengthFilter: InputFilter

    private lateinit var countriesAdapter: CountryAdapter

    private val phoneTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Leading zeros are stripped as the user types, for example "0061" becomes "61".
        override fun afterTextChanged(s: Editable?) {
            val input = s.toString()

            if (input.startsWith("0")) {
                val trimmed = input.trimStart('0')

                // Detached during setText, since setText would call this watcher again from inside
                // itself.
                binding.userProfileContent.editText?.removeTextChangedListener(this)
                binding.userProfileContent.editText?.setText(trimmed)
                binding.userProfileContent.editText?.addTextChangedListener(this)
            }

            // Any edit hides the current number error.
            binding.userProfileContent.isErrorEnabled = false
        }
    }

    private val phoneFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        // Clear up the error message if the user have interacted with the view
        if (hasFocus) binding.userProfileContent.isErrorEnabled = false
    }

    private val countryFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        // Clear the highlight set by a country code error once the field gains focus
        if (hasFocus) binding.countriesLayout.isSelected = false
    }

    /**
     * Positions index countryNumbers, the same list the adapter is built from.
     */
    private val countryItemListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        // Skip if the selected item match a previous selection
        if (position == selectedCountryIndex) return@OnItemClickListener

        selectedCountryIndex = position
        // The digit limit depends on the country, so digits typed under the previous country's
        // limit are dropped.
        binding.userProfileContent.editText?.text?.clear()
        updateLengthFilter()
    }

    override fun getSelectedAccountId(): String? = navArgs.arrangementId

    override fun getUserProfile() = navArgs.userProfileData

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = UserPhoneFormScreenBinding.inflate(inflater, container, false)

    override val rootView: ConstraintLayout
        get() = binding.userProfileRoot
    override val toolbar: MaterialToolbar
        get() = binding.toolbar

    /**
     * Old error markers are cleared before validating. Unlike fullPhoneNumber, the dial code here
     * keeps its "+".
     */
    override fun getSelectedArrangement() = with(binding) {
        userProfileContent.clearError()
        countriesLayout.isSelected = false

        // Fetch the dial-code of the selected country
        val countryCode: String = if (selectedCountryIndex >= 0) {
            countryNumbers[selectedCountryIndex].dialCode
        } else ""

        // Fetch all un-changed user input
        val accountNumber = userProfileContent.editText?.text?.toString().orEmpty()

        // Wrap into required object
        val accountInput = CardInput(
            number = accountNumber,
            countryCode = countryCode
        )

        // Run through the validation logic
        accountInput.validate()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        countriesAdapter = CountryAdapter(requireContext(), countryNumbers)

        // Attach country adapter
        binding.countriesLayout.editText
            ?.let { it as? AutoCompleteTextView }
            ?.apply {
                setAdapter(countriesAdapter)
                onItemClickListener = countryItemListener
            }

        // Attach text change listener
        binding.userProfileContent.editText?.addTextChangedListener(phoneTextWatcher)

        binding.userProfileContent.editText?.onFocusChangeListener = phoneFocusListener
        binding.countriesLayout.editText?.onFocusChangeListener =
            countryFocusListener

        savedInstanceState?.let {
            // The key and the -1 default must match onSaveInstanceState. -1 restores "no country".
            selectedCountryIndex = it.getInt("STATE_SELECTED_POSITION", -1)
            updateLengthFilter()
            updateCountrySelection(selectedCountryIndex)
        }

        controller.loadUserProfile()

        applyPhoneTypeTexts()
    }

    override fun resetForm() {
        binding.userProfileContent.hideKeyboardAndClearFocus()
    }

    /**
     * Only the field matching the edit type is filled; the other keeps its default.
     */
    override fun getProfileForSubmit() = when (navArgs.phoneEditType) {
        PhoneEditType.Mobile -> UserProfileData(mobilePhone = fullPhoneNumber)
        PhoneEditType.Landline -> UserProfileData(landlinePhone = fullPhoneNumber)
    }

    /**
     * Only mobile numbers go through an OTP step.
     */
    override fun getOtpSettings() = when (navArgs.phoneEditType) {
        PhoneEditType.Mobile -> MobileOtpFlow
        PhoneEditType.Landline -> OtpNonUsed
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("STATE_SELECTED_POSITION", selectedCountryIndex)
    }

    override val viewFlipper: ViewFlipper
        get() = binding.userProfileViewFlipper

    /**
     * A missing number becomes empty, which lets the country provider choose the country.
     */
    override fun showProfile(userProfileData: UserProfileData) {
        setPhoneNumber(
            when (navArgs.phoneEditType) {
                PhoneEditType.Mobile -> userProfileData.mobilePhone
                PhoneEditType.Landline -> userProfileData.landlinePhone
            }.orEmpty()
        )
    }

    override fun showSuccess() {
        val title: String
        val message: String

        when (navArgs.phoneEditType) {
            PhoneEditType.Mobile -> {
                title = mobileTexts.updateSuccessTitle.resolveToString(requireContext())
                message = mobileTexts.updateSuccessMessage.resolveToString(requireContext())
            }

            PhoneEditType.Landline -> {
                title = landlineTexts.updateSuccessTitle.resolveToString(requireContext())
                message = landlineTexts.updateSuccessMessage.resolveToString(requireContext())
            }
        }

        MessageHandler.showDialog(
            anchor = binding.root,
            title = title,
            message = message,
            buttonText = textResources.confirmText.resolveToString(requireContext()),
            isError = false,
            onDismissed = SuccessCallback(this)
        )
    }

    /**
     * Only the first match is shown, so PhoneInfoError wins when both are present.
     */
    override fun showErrors(errors: List<Any>) {
        when {
            errors.contains(PhoneInfoError) -> showPhoneInfoMessage()
            errors.contains(EmptyAuthState) -> showPhoneErrorMessage()
        }
    }

    override fun getSessionToken() = navArgs.accountReference

    /**
     * A negative position clears the picker text rather than indexing the list.
     */
    private fun updateCountrySelection(position: Int) {
        if (position >= 0) {
            (binding.countriesLayout.editText as? AutoCompleteTextView)?.setListSelection(position)

            with(binding.countriesLayout.editText as? AutoCompleteTextView) {
                this?.setText(countryNumbers[position].formatDisplayName(requireContext()))
            }
        } else {
            (binding.countriesLayout.editText as? AutoCompleteTextView)?.text?.clear()
        }
    }

    /**
     * Caps input at 15 minus the dial-code digits, for example "+49" gives a limit of 13 and no
     * country gives 15.
     */
    private fun updateLengthFilter() {
        binding.userProfileContent.editText?.run {

            val dialCodeLength = when {
                selectedCountryIndex >= 0 -> countryNumbers[selectedCountryIndex]
                    .dialCode
                    .removePrefix("+").length

                else -> 0
            }

            // The first call has no earlier filter to replace.
            val index = if (::lastLengthFilter.isInitialized) {
                filters.indexOf(lastLengthFilter)
            } else -1

            // The whole number, dial code included, is limited to 15 digits
            lastLengthFilter = InputFilter.LengthFilter(15 - dialCodeLength)

            // The array is assigned back so the view applies the change. Filters added by other
            // code are kept in place.
            filters = when {
                index >= 0 -> filters.also { it[index] = lastLengthFilter }
                else -> filters + lastLengthFilter
            }
        }
    }

    /**
     * Splits a stored number into a country and the local part. For example, if only code "49"
     * prefixes "4915112345", the field shows "15112345".
     */
    private fun setPhoneNumber(phone: String) {
        var number = phone

        val countryIndex = when {
            phone.isNotEmpty() -> {
                // Find matching prefix
                val dialCodes = countryNumbers.asSequence()
                    .map(NumberDialCodeFormatter).filter(PhoneStartsWithPredicate(phone))
                    .toList()

                when {
                    dialCodes.size == 1 -> {
                        // Finds the list index of the single matching country.
                        val code = countryNumbers.asSequence()
                            .map(CountryDialCodeFormatter).indexOfFirst { phone.startsWith(it) }
                        number = phone.removePrefix(countryNumbers[code].dialCode.removePrefix("+"))
                        code
                    }

                    // If several countries match, strip the dial code only when they all share it
                    dialCodes.size > 1 -> {
                        // With codes such as "1" and "12" both prefixing "1234", either cut would
                        // be a guess, so the number stays whole.
                        if (dialCodes.distinct().size == 1) {
                            number = phone.removePrefix(dialCodes.first())
                        }

                        countryDataProvider.findCountryIndex(countryNumbers)
                    }

                    // No match, let the provider pick the country
                    else -> countryDataProvider.findCountryIndex(countryNumbers)
                }
            }

            // Nothing to handle
            else -> countryDataProvider.findCountryIndex(countryNumbers)
        }

        // Detached so loaded text keeps its leading zeros and does not clear errors.
        binding.userProfileContent.editText?.removeTextChangedListener(phoneTextWatcher)
        binding.userProfileContent.editText?.setText(number)
        binding.userProfileContent.editText?.addTextChangedListener(phoneTextWatcher)

        // Set before updateLengthFilter, which reads selectedCountryIndex.
        selectedCountryIndex = countryIndex
        updateLengthFilter()
        updateCountrySelection(countryIndex)
    }

    /**
     * Marks the number field as empty-error and shows a dialog worded for the edit type.
     */
    private fun showPhoneErrorMessage() {
        val title: String
        val message: String

        with(binding.userProfileContent) {
            setEmptyError()

            when (navArgs.phoneEditType) {
                PhoneEditType.Mobile -> {
                    title = mobileTexts.phoneValidationErrorTitle.resolveToString(requireContext())
                    message = mobileTexts.phoneValidationErrorMessage.resolveToString(requireContext())
                }

                PhoneEditType.Landline -> {
                    title = landlineTexts.phoneValidationErrorTitle.resolveToString(requireContext())
                    message = landlineTexts.phoneValidationErrorMessage.resolveToString(requireContext())
                }
            }
        }.also {
            MessageHandler.showDialog(
                anchor = binding.root,
                title = title,
                message = message,
                isError = true
            )
        }
    }

    private fun showPhoneInfoMessage() {
        val title: String
        val message: String

        with(binding.countriesLayout) {
            // The highlight is cleared by countryFocusListener or on the next
            // getSelectedArrangement.
            isSelected = true
        }.also {
            when (navArgs.phoneEditType) {
                PhoneEditType.Mobile -> {
                    title = mobileTexts.countryCodeValidationErrorTitle.resolveToString(requireContext())
                    message = mobileTexts.screenTitle.resolveToString(requireContext())
                }

                PhoneEditType.Landline -> {
                    title = landlineTexts.countryCodeValidationErrorTitle.resolveToString(requireContext())
                    message = landlineTexts.screenTitle.resolveToString(requireContext())
                }
            }
        }.also {
            MessageHandler.showDialog(
                anchor = binding.root,
                title = title,
                message = message,
                isError = true
            )
        }
    }

    private fun applyPhoneTypeTexts() {
        when (navArgs.phoneEditType) {
            PhoneEditType.Mobile -> applyMobileTexts()
            PhoneEditType.Landline -> applyLandlineTexts()
        }
    }

    private fun applyMobileTexts() {
        binding.phoneTitle.text = mobileTexts.screenTitle2.resolveToString(requireContext())
        binding.categoryTitle.text = mobileTexts.countryPicketTitle.resolveToString(requireContext())
        binding.countriesField.hint = mobileTexts.countryPickerHint.resolveToString(requireContext())
        binding.contentTitle.text = mobileTexts.numberInputTitle.resolveToString(requireContext())
        binding.valueField.hint = mobileTexts.numberInputHint.resolveToString(requireContext())
    }

    private fun applyLandlineTexts() {
        binding.phoneTitle.text = landlineTexts.screenTitle2.resolveToString(requireContext())
        binding.categoryTitle.text = landlineTexts.countryPicketTitle.resolveToString(requireContext())
        binding.countriesField.hint = landlineTexts.countryPickerHint.resolveToString(requireContext())
        binding.contentTitle.text = landlineTexts.numberInputTitle.resolveToString(requireContext())
        binding.valueField.hint = landlineTexts.numberInputHint.resolveToString(requireContext())
    }

    /**
     * Dial-code digits without "+" plus the typed digits, for example "+49" and "15112345" give
     * "4915112345". With no country it is just the typed digits. setPhoneNumber parses this format
     * back.
     */
    private val fullPhoneNumber: String
        get() {
            val countryCode = when {
                selectedCountryIndex >= 0 -> countryNumbers[selectedCountryIndex].dialCode.removePrefix("+")
                else -> ""
            }
            val accountNumber = binding.userProfileContent.editText?.text?.toString().orEmpty()
            return countryCode + accountNumber
        }
}

/*
 * Edits a user's mobile or landline number, chosen by the phoneEditType navigation argument, as a
 * country picker plus a digits field. setPhoneNumber splits a stored number into a country, found
 * by its dial-code prefix, and the remaining digits. fullPhoneNumber joins them back the same way
 * on submit. selectedCountryIndex is shared state: it is an index into the sorted countryNumbers
 * list, or -1 for no country, and it drives the length filter, the picker text and the submitted
 * dial code, and it survives recreation through the saved instance state. The overrides give the
 * base form screen its views, validation, form data and messages. Validation only flags an empty
 * number, and every visible text comes from the configuration that matches the phone type.
 */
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
import com.zaldedor.mobile.common.utils.CountryData
import com.zaldedor.mobile.common.validation.base.ValidationError
import com.zaldedor.mobile.common.validation.base.ValidationResult
import com.zaldedor.mobile.userprofile.databinding.UserPhoneFormScreenBinding
import com.zaldedor.mobile.userprofile.screen.adapter.CountryAdapter
import com.zaldedor.mobile.userprofile.screen.base.BaseUserProfileFormScreen
import com.zaldedor.mobile.userprofile.screen.phone.validator.UserPhoneValidationError
import com.zaldedor.mobile.userprofile.screen.phone.validator.UserPhoneValidationResult
import com.galdalor.android.identity.CountryDataProvider
import com.galdalor.android.identity.UserProfileLandlineConfiguration
import com.galdalor.android.identity.UserPhoneFormScreenArgs
import com.galdalor.android.identity.UserProfileConfiguration2
import com.galdalor.android.identity.ViewExtensionsKt2
import com.galdalor.deferredresources.text.resolveToString
import com.google.android.material.appbar.MaterialToolbar
import java.text.Collator
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

internal class UserPhoneFormScreen :
    BaseUserProfileFormScreen<UserPhoneFormScreenBinding>(
        R.layout.user_phone_form_screen
    ) {

    /**
     * Mobile texts are read through StringsSecondarySelector, and landline texts through
     * StringsPrimarySelector. Each takes a configuration resolved with Koin's get() on first
     * access.
     */
    val mobileTexts: UserProfileLandlineConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        StringsSecondarySelector(get())
    }
    val landlineTexts: UserProfileLandlineConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        StringsPrimarySelector(get())
    }

    // Sorted by their localized names
    private val countryNumbers: List<CountryData> by lazy {
        // getString needs the fragment attached to a context, so this list is first built in
        // initView when CountryAdapter receives it. Every stored index refers to this sorted
        // order, not to the provider's order.
        val collator = Collator.getInstance(Locale.getDefault())
        countryDataProvider.countryData.sortedWith(compareBy(collator) { getString(it.stringKey) })
    }
    private val countryDataProvider: CountryDataProvider by inject(mode = LazyThreadSafetyMode.NONE)

    private val navArgs: UserPhoneFormScreenArgs by navArgs()

    /**
     * -1 means no country is picked; any other value indexes countryNumbers. It is saved under
     * STATE_SELECTED_POSITION.
     */
    private var selectedCountryIndex: Int = -1
    /**
     * Holds the filter this screen added, so updateLengthFilter can swap it instead of stacking
     * another. It stays uninitialized until the first call.
     */
    private lateinit var lastLengthFilter: InputFilter

    private lateinit var countriesAdapter: CountryAdapter

    private val phoneTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val input = s.toString()

            // Leading zeros are dropped as they are typed: "0044" becomes "44", and "000" becomes
            // empty.
            if (input.startsWith("0")) {
                val trimmed = input.trimStart('0')

                // setText fires afterTextChanged again, so the watcher is detached around it to
                // avoid re-entering this method.
                binding.userProfileContent.editText?.removeTextChangedListener(this)
                binding.userProfileContent.editText?.setText(trimmed)
                binding.userProfileContent.editText?.addTextChangedListener(this)
            }

            // Any edit hides a previously shown number error.
            binding.userProfileContent.isErrorEnabled = false
        }
    }

    private val phoneFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        // Clear up the error message if the user have interacted with the view
        if (hasFocus) binding.userProfileContent.isErrorEnabled = false
    }

    private val countryFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        // Clear the highlight set by a country code error once the field gains focus
        if (hasFocus) binding.userProfileCountries.isSelected = false
    }

    private val countryItemListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        // Skip if the selected item match a previous selection
        if (position == selectedCountryIndex) return@OnItemClickListener

        selectedCountryIndex = position
        // The number is cleared because a LengthFilter only checks new edits. Without the clear,
        // digits typed under the old country's limit would remain.
        binding.userProfileContent.editText?.text?.clear()
        updateLengthFilter()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = UserPhoneFormScreenBinding.inflate(inflater, container, false)

    /**
     * These three overrides only hand the base screen views from this binding.
     */
    override val rootView: ConstraintLayout
        get() = binding.containerLayout
    override val toolbar: MaterialToolbar
        get() = binding.toolbar

    /**
     * Reading this property first clears both the number error and the country highlight, so each
     * check starts from a clean view. Only empty number text produces an error. Any non-empty text
     * passes with a null error list, even with no country picked.
     */
    override val validationResult: ValidationResult<*>
        get() = with(binding) {
        ViewExtensionsKt2.clearError(userProfileContent)
        userProfileCountries.isSelected = false

        // Fetch the dial-code of the selected country
        val countryCode: String = if (selectedCountryIndex >= 0) {
            countryNumbers[selectedCountryIndex].dialingCode
        } else ""

        // Fetch all un-changed user input
        val accountNumber = userProfileContent.editText?.text?.toString().orEmpty()

        // An empty number is the one error the phone form knows
        UserPhoneValidationResult(if (accountNumber.isEmpty()) listOf(UserPhoneValidationError.EmptyPhone) else null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // This is the first read of countryNumbers, so the sorted list is built here, once a
        // context exists.
        countriesAdapter = CountryAdapter(requireContext(), countryNumbers)

        // Attach country adapter
        binding.userProfileCountries.editText
            ?.let { it as? AutoCompleteTextView }
            ?.apply {
                setAdapter(countriesAdapter)
                onItemClickListener = countryItemListener
            }

        // Attach text change listener
        binding.userProfileContent.editText?.addTextChangedListener(phoneTextWatcher)

        binding.userProfileContent.editText?.onFocusChangeListener = phoneFocusListener
        binding.userProfileCountries.editText?.onFocusChangeListener =
            countryFocusListener

        // After recreation, the saved index is applied to the length filter and picker. Without
        // saved state it stays -1 until setPhoneNumber sets it.
        savedInstanceState?.let {
            selectedCountryIndex = it.getInt("STATE_SELECTED_POSITION", -1)
            updateLengthFilter()
            updateCountrySelection(selectedCountryIndex)
        }

        viewModel.loadUserProfile()

        applyPhoneTypeTexts()
    }

    override fun hideKeyboard() {
        ViewExtensionsKt2.hideKeyboardAndClearFocus(binding.userProfileContent)
    }

    override val formData: UserProfileData
        get() = getProfileForSubmit()

    /**
     * Fills only the field that matches the navigation argument, so a mobile edit passes only
     * mobilePhone.
     */
    private fun getProfileForSubmit() = when (navArgs.phoneEditType) {
        PhoneEditType.Mobile -> UserProfileData(mobilePhone = fullPhoneNumber)
        PhoneEditType.Landline -> UserProfileData(landlinePhone = fullPhoneNumber)
    }

    /**
     * Only mobile numbers go through an OTP step (UserProfileOtpRouter's code 1).
     */
    override val flowType: Int
        get() = when (navArgs.phoneEditType) {
            PhoneEditType.Mobile -> 1
            PhoneEditType.Landline -> 0
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that initView reads back; -1 is stored when no country is picked.
        outState.putInt("STATE_SELECTED_POSITION", selectedCountryIndex)
    }

    override val viewFlipper: ViewFlipper
        get() = binding.userProfileViewFlipper

    /**
     * Takes the number for the current phone type, with null treated as empty. setPhoneNumber
     * answers an empty number by preselecting the current country.
     */
    override fun showProfile(userProfileData: UserProfileData) {
        setPhoneNumber(
            when (navArgs.phoneEditType) {
                PhoneEditType.Mobile -> userProfileData.mobilePhone
                PhoneEditType.Landline -> userProfileData.landlinePhone
            }.orEmpty()
        )
    }

    override val successMessage: String
        get() = when (navArgs.phoneEditType) {
            // The success text is resolved from the configuration that matches the phone type.
            PhoneEditType.Mobile -> mobileTexts.updateSuccessMessage.resolveToString(requireContext())
            PhoneEditType.Landline -> landlineTexts.updateSuccessMessage.resolveToString(requireContext())
        }

    /**
     * An empty number shows the number error.
     */
    override fun showErrors(errors: List<ValidationError>) {
        // Errors other than EmptyPhone are ignored by this screen.
        when {
            errors.contains(UserPhoneValidationError.EmptyPhone) -> showPhoneErrorMessage()
        }
    }

    /**
     * Highlights the row and writes the localized country name into the picker; a negative
     * position clears the picker text. Callers set selectedCountryIndex first, so the view matches
     * the stored index.
     */
    private fun updateCountrySelection(position: Int) {
        if (position >= 0) {
            (binding.userProfileCountries.editText as? AutoCompleteTextView)?.setListSelection(position)

            with(binding.userProfileCountries.editText as? AutoCompleteTextView) {
                this?.setText(getString(countryNumbers[position].stringKey))
            }
        } else {
            (binding.userProfileCountries.editText as? AutoCompleteTextView)?.text?.clear()
        }
    }

    /**
     * Caps the digits field so the dial code plus the number stays within 15 digits. Example:
     * "+44" strips to "44", length 2, so 13 digits are accepted; with no country the cap is 15.
     */
    private fun updateLengthFilter() {
        binding.userProfileContent.editText?.run {

            val dialCodeLength = when {
                selectedCountryIndex >= 0 -> countryNumbers[selectedCountryIndex]
                    .dialingCode
                    .removePrefix("+").length

                else -> 0
            }

            // Finding the old filter's slot keeps any other filters on the field, and it lets the
            // new cap replace the old one rather than sit beside it.
            val index = if (::lastLengthFilter.isInitialized) {
                filters.indexOf(lastLengthFilter)
            } else -1

            // The whole number, dial code included, is limited to 15 digits
            lastLengthFilter = InputFilter.LengthFilter(15 - dialCodeLength)

            // The array is assigned back through the filters setter in both branches so the view
            // takes the new set.
            filters = when {
                index >= 0 -> filters.also { it[index] = lastLengthFilter }
                else -> filters + lastLengthFilter
            }
        }
    }

    /**
     * Splits a stored number, written as digits without '+', into a country and the rest by
     * testing each dial code as a prefix. Example: with "447700900123" and only "44" matching, the
     * picker shows that country and the field gets "7700900123".
     */
    private fun setPhoneNumber(phone: String) {
        var number = phone

        // An empty phone leaves the field empty and preselects the index that
        // indexOfCurrentCountry returns for the sorted list.
        val countryIndex = when {
            phone.isNotEmpty() -> {
                // Find matching prefix
                val dialCodes = countryNumbers.asSequence()
                    .map(NumberDialCodeFormatter).filter { phone.startsWith(it) }
                    .toList()

                when {
                    dialCodes.size == 1 -> {
                        // indexOfFirst finds the single matching country in the sorted list, and
                        // its code is the prefix removed.
                        val code = countryNumbers.asSequence()
                            .map(CountryDialCodeFormatter).indexOfFirst { phone.startsWith(it) }
                        number = phone.removePrefix(countryNumbers[code].dialingCode.removePrefix("+"))
                        code
                    }

                    // If several countries match, strip the dial code only when they all share it
                    dialCodes.size > 1 -> {
                        // Example: two countries both coded "+1" give ["1", "1"], one distinct
                        // code, so "1" is cut. Codes "1" and "12" both prefixing "12345" are
                        // distinct, so the result is -1.
                        if (dialCodes.distinct().size == 1) {
                            number = phone.removePrefix(dialCodes.first())
                            // A country of the shared code, so the saved number gets the code it was cut from
                            countryNumbers.map(CountryDialCodeFormatter).indexOf(dialCodes.first())
                        } else -1
                    }

                    // No match, the number stays whole with no country chosen
                    else -> -1
                }
            }

            // Nothing to handle
            else -> countryDataProvider.indexOfCurrentCountry(countryNumbers)
        }

        // The watcher is detached while the loaded number is written, so its zero trimming and
        // error reset do not run on stored data.
        binding.userProfileContent.editText?.removeTextChangedListener(phoneTextWatcher)
        binding.userProfileContent.editText?.setText(number)
        binding.userProfileContent.editText?.addTextChangedListener(phoneTextWatcher)

        // The index must be set before updateLengthFilter, which reads selectedCountryIndex for
        // the dial-code length.
        selectedCountryIndex = countryIndex
        updateLengthFilter()
        updateCountrySelection(countryIndex)
    }

    /**
     * Marks the number field with setEmptyError, then shows a dialog with texts for the current
     * phone type. Both vals are assigned in every branch, so the when must stay exhaustive.
     */
    private fun showPhoneErrorMessage() {
        val title: String
        val message: String

        with(binding.userProfileContent) {
            ViewExtensionsKt2.setEmptyError(this)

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
                binding.root,
                title,
                message
            )
        }
    }

    private fun showPhoneInfoMessage() {
        val title: String
        val message: String

        with(binding.userProfileCountries) {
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
                binding.root,
                title,
                message
            )
        }
    }

    /**
     * Sets the screen title, the picker title and hint, and the number title and hint. The two
     * helpers differ only in which configuration they read.
     */
    private fun applyPhoneTypeTexts() {
        when (navArgs.phoneEditType) {
            PhoneEditType.Mobile -> applyMobileTexts()
            PhoneEditType.Landline -> applyLandlineTexts()
        }
    }

    private fun applyMobileTexts() {
        binding.userProfilePhoneTitle.text = mobileTexts.screenTitle.resolveToString(requireContext())
        binding.userProfileCategoryTitle.text = mobileTexts.countryPicketTitle.resolveToString(requireContext())
        binding.userProfileCountries.hint = mobileTexts.countryPickerHint.resolveToString(requireContext())
        binding.userProfileContentTitle.text = mobileTexts.numberInputTitle.resolveToString(requireContext())
        binding.userProfileValue.hint = mobileTexts.numberInputHint.resolveToString(requireContext())
    }

    private fun applyLandlineTexts() {
        binding.userProfilePhoneTitle.text = landlineTexts.screenTitle.resolveToString(requireContext())
        binding.userProfileCategoryTitle.text = landlineTexts.countryPicketTitle.resolveToString(requireContext())
        binding.userProfileCountries.hint = landlineTexts.countryPickerHint.resolveToString(requireContext())
        binding.userProfileContentTitle.text = landlineTexts.numberInputTitle.resolveToString(requireContext())
        binding.userProfileValue.hint = landlineTexts.numberInputHint.resolveToString(requireContext())
    }

    /**
     * Joins the picked dial code without '+' and the typed digits: "+44" and "7700900123" give
     * "447700900123", the form setPhoneNumber splits. With no country, the typed digits are sent
     * alone.
     */
    private val fullPhoneNumber: String
        get() {
            val countryCode = when {
                selectedCountryIndex >= 0 -> countryNumbers[selectedCountryIndex].dialingCode.removePrefix("+")
                else -> ""
            }
            val accountNumber = binding.userProfileContent.editText?.text?.toString().orEmpty()
            return countryCode + accountNumber
        }
}

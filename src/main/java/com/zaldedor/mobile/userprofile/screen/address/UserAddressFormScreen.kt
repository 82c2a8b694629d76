/*
 * Edits the user's postal address through a form with three text fields and a country dropdown
 * limited to two European regions. It gives the base form screen a validation result and a
 * UserProfileData that holds only the new address. The selected dropdown index, selectedPosition,
 * is the shared state: dropdown clicks, profile display and restored instance state write it, and
 * both validation and submit read the region code through it. On a fresh start initView asks the
 * view model to load the profile, and showProfile fills the fields from one; after recreation the
 * saved index restores the dropdown text instead.
 */
package com.zaldedor.mobile.userprofile.screen.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedor.mobile.common.utils.CountryData
import com.zaldedor.mobile.common.utils.CountryRegion
import com.zaldedor.mobile.common.validation.base.ValidationError
import com.zaldedor.mobile.common.validation.base.ValidationResult
import com.zaldedor.mobile.userprofile.R
import com.zaldedor.mobile.userprofile.databinding.UserAddressFormScreenBinding
import com.zaldedor.mobile.userprofile.domain.model.UserAddress
import com.zaldedor.mobile.userprofile.domain.model.UserProfileData
import com.zaldedor.mobile.userprofile.screen.adapter.CountryAdapter
import com.zaldedor.mobile.userprofile.screen.base.BaseUserProfileFormScreen
import com.galdalor.android.identity.CountryDataProvider
import com.galdalor.android.identity.UserAddressValidator
import com.galdalor.android.identity.ViewExtensionsKt2
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.MaterialToolbar
import org.koin.android.ext.android.inject

internal class UserAddressFormScreen : BaseUserProfileFormScreen<UserAddressFormScreenBinding>(R.layout.user_address_form_screen) {

    private val countryDataProvider: CountryDataProvider by inject()
    private val regions: List<CountryRegion> = listOf(CountryRegion.EUROPE_PRIORITY, CountryRegion.EUROPE)
    /**
     * Filtering keeps the provider's order, not the order of regions, so every index in this class
     * is a position in that filtered list. Lazy, so the provider is first read when the list is
     * used.
     */
    private val countries: List<CountryData> by lazy { countryDataProvider.countryData.filter { it.countryRegion in regions } }
    private lateinit var countriesAdapter: CountryAdapter
    /**
     * Index into countries. It starts at 0, the first filtered country, if the user never picks
     * one and no profile or saved state sets it. Reading countries[selectedPosition] assumes the
     * list is non-empty.
     */
    private var selectedPosition: Int = 0

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): UserAddressFormScreenBinding = UserAddressFormScreenBinding.inflate(inflater, container, false)

    override val rootView: ConstraintLayout
        get() = binding.containerLayout

    override val toolbar: MaterialToolbar
        get() = binding.toolbar

    override val successMessage: String
        get() = getString(R.string.profile_profile_updated_address_message)

    // An address change needs no OTP confirmation (UserProfileOtpRouter knows 1 and 2 only)
    override val flowType: Int = 0

    override val formData: UserProfileData
        get() = getProfileForSubmit()

    override val validationResult: ValidationResult<*>
        get() {
        val streetAddress = binding.userStreetAddressContent.editText?.text?.toString() ?: ""
        val zipCode = binding.userZipContent.editText?.text?.toString() ?: ""
        val city = binding.userCityContent.editText?.text?.toString() ?: ""
        val country = binding.userCountries.editText?.text?.toString() ?: ""
        // The region code comes from the stored index, while country is whatever text the field
        // shows. Typed text that was never picked from the list leaves the earlier region in
        // place.
        val region = countries[selectedPosition].iso3Code

        // Positional arguments: street, city, region, zip, country, with the last four left null.
        val updatedUserAddress = UserAddress(streetAddress, city, region, zipCode, country, null, null, null, null)
        return UserAddressValidator(updatedUserAddress).validate()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        countriesAdapter = CountryAdapter(requireContext(), countries, false)
        (binding.userCountries.editText as? AutoCompleteTextView)?.run {
            setAdapter(countriesAdapter)
            // Clicks are the only user action that changes the index.
            setOnItemClickListener { parent, view, position, id ->
                selectedPosition = position
            }
        }
        // Each focus listener clears the error that showErrors set, as soon as the user returns to
        // that field.
        binding.userCountries.editText?.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.userCountries.isErrorEnabled = false }
        binding.userCityContent.editText?.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.userCityContent.isErrorEnabled = false }
        binding.userZipContent.editText?.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.userZipContent.isErrorEnabled = false }
        binding.userStreetAddressContent.editText?.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.userStreetAddressContent.isErrorEnabled = false }
        if (savedInstanceState == null) {
            viewModel.loadUserProfile()
        } else {
            // The index saved in onSaveInstanceState comes back here, and the dropdown text is
            // rebuilt from it.
            selectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION, 0)
            (binding.userCountries.editText as? AutoCompleteTextView)?.run {
                setText(getString(countries[selectedPosition].stringKey))
            }
        }
    }

    /**
     * Covers the three text inputs; the country dropdown is not cleared.
     */
    override fun hideKeyboard() {
        ViewExtensionsKt2.hideKeyboardAndClearFocus(binding.userStreetAddressContent)
        ViewExtensionsKt2.hideKeyboardAndClearFocus(binding.userZipContent)
        ViewExtensionsKt2.hideKeyboardAndClearFocus(binding.userCityContent)
    }

    /**
     * Builds the address the same way validationResult does, so what is validated matches what is
     * submitted.
     */
    private fun getProfileForSubmit(): UserProfileData {
        val street = binding.userStreetAddressContent.editText?.text?.toString() ?: ""
        val zip = binding.userZipContent.editText?.text?.toString() ?: ""
        val city = binding.userCityContent.editText?.text?.toString() ?: ""
        val country = binding.userCountries.editText?.text?.toString() ?: ""
        val region = countries[selectedPosition].iso3Code

        val newAddress = UserAddress(street, city, region, zip, country, null, null, null, null)

        return UserProfileData(address = newAddress)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in initView when the screen is recreated.
        outState.putInt(STATE_SELECTED_POSITION, selectedPosition)
    }

    override val viewFlipper: ViewFlipper
        get() = binding.userViewFlipper

    override fun showProfile(userProfileData: UserProfileData) {
        val profileData = userProfileData
        // A null address gives an empty region, which selects the provider's default country.
        selectCountryByRegion(profileData.address?.region.orEmpty())
        binding.userStreetAddressContent.editText?.setText(profileData.address?.streetAddress)
        binding.userZipContent.editText?.setText(profileData.address?.postalCode)
        binding.userCityContent.editText?.setText(profileData.address?.locality)
    }

    /**
     * The errors list is not inspected. Every call marks the same three fields and shows one
     * generic dialog.
     */
    override fun showErrors(errors: List<ValidationError>) {
        ViewExtensionsKt2.setEmptyError(binding.userStreetAddressContent)
        ViewExtensionsKt2.setEmptyError(binding.userZipContent)
        ViewExtensionsKt2.setEmptyError(binding.userCityContent)
        showDialog(
            getString(com.galdalor.zaldedor_translations.R.string.profile_validation_error_empty_field_title),
            getString(com.galdalor.zaldedor_translations.R.string.profile_validation_error_empty_address_message)
        )
    }

    // Falls back to the provider's default country when the region is empty or not in the list.
    private fun selectCountryByRegion(region: String) {
        // Example: if countries holds an entry with iso3Code "DEU", region "deu" selects that
        // entry's index, because the match ignores case. Any negative index from the provider
        // becomes 0, the first country.
        selectedPosition = if (region.isNotEmpty()) {
            countries.find { it.iso3Code.equals(region, ignoreCase = true) }?.let {
                countries.indexOf(it)
            } ?: countryDataProvider.indexOfCurrentCountry(countries).coerceAtLeast(0)
        } else {
            countryDataProvider.indexOfCurrentCountry(countries).coerceAtLeast(0)
        }
        (binding.userCountries.editText as? AutoCompleteTextView)?.setListSelection(selectedPosition)
        (binding.userCountries.editText as? AutoCompleteTextView)?.setText(DeferredText.Resource(countries[selectedPosition].stringKey).resolve(requireContext()))

    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and initView.
         */
        const val STATE_SELECTED_POSITION = "STATE_SELECTED_POSITION"
    }
}

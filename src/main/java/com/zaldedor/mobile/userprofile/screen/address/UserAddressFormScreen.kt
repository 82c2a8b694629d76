package com.zaldedor.mobile.userprofile.screen.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.navArgs
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.common.utils.CountryRegion
import com.zaldedor.mobile.userprofile.R
import com.zaldedor.mobile.userprofile.domain.model.UserAddress
import com.zaldedor.mobile.userprofile.domain.model.UserProfileData
import com.galdalor.android.identity.Country
import com.galdalor.android.identity.CountryAdapter
import com.galdalor.android.identity.CountryDataProvider
import com.galdalor.android.identity.DeferredTextResolver2
import com.galdalor.android.identity.EmptyParcelable
import com.galdalor.android.identity.ItemList7
import com.galdalor.android.identity.OtpFlowType2
import com.galdalor.android.identity.UserAddressFormBinding
import com.galdalor.android.identity.UserAddressFormScreenArgs
import com.galdalor.android.identity.UserAddressValidator
import com.galdalor.android.identity.UserProfileEditViewModel
import com.galdalor.android.identity.UserProfileFormFragment
import com.galdalor.android.identity.formatDisplayName
import com.galdalor.android.identity.hideKeyboardAndClearFocus
import com.galdalor.android.identity.setEmptyError
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.MaterialToolbar
import org.koin.android.ext.android.inject

internal class UserAddressFormScreen : UserProfileFormFragment<UserAddressFormBinding, UserProfileEditViewModel>(R.layout.user_address_form_screen) {

    private val countryDataProvider: CountryDataProvider by inject()
    private val regions: List<CountryRegion> = listOf(CountryRegion.EUROPE_PRIORITY, CountryRegion.EUROPE)
    /**
     * The list is built on first use, after injection, and then reused, so a position keeps
     * pointing at the same country for this screen's lifetime.
     */
    private val countries: List<Country> by lazy { countryDataProvider.getCountries(regions) }
    private val args: UserAddressFormScreenArgs by navArgs()
    private lateinit var countriesAdapter: CountryAdapter
    private var selectedPosition: Int = 0

    override fun getSelectedAccountId(): String? = args.arrangementId

    override fun getUserProfile(): UserProfileData = args.userProfileData

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UserAddressFormBinding = UserAddressFormBinding.inflate(inflater, container, false)

    override fun getRootView(): ConstraintLayout = binding.userProfileRoot

    override fun getToolbar(): MaterialToolbar = binding.toolbar

    override fun getSelectedArrangement(): ItemList7 {
        val streetAddress = binding.userStreetAddressContent.editText?.text?.toString() ?: ""
        val zipCode = binding.userZipContent.editText?.text?.toString() ?: ""
        val city = binding.userCityContent.editText?.text?.toString() ?: ""
        val country = binding.userCountries.editText?.text?.toString() ?: ""
        // The region code comes from the last picked list position, not from the typed country
        // text, so both values come from the same selection state.
        val region = countries[selectedPosition].code

        val updatedUserAddress = UserAddress(streetAddress, city, region, zipCode, country, null, null, null, null)
        // Validation runs on the same address shape that getProfileForSubmit sends, with the four
        // trailing fields left null.
        return UserAddressValidator(updatedUserAddress).validate()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        countriesAdapter = CountryAdapter(requireContext(), countries, false)
        (binding.userCountries.editText as? AutoCompleteTextView)?.run {
            setAdapter(countriesAdapter)
            setOnItemClickListener { parent, view, position, id ->
                selectedPosition = position
            }
        }
        // Any error shown on a field is cleared as soon as that field gains focus, so the user is
        // not left looking at a stale error while typing.
        binding.userCountries.editText?.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.userCountries.isErrorEnabled = false }
        binding.userCityContent.editText?.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.userCityContent.isErrorEnabled = false }
        binding.userZipContent.editText?.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.userZipContent.isErrorEnabled = false }
        binding.userStreetAddressContent.editText?.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.userStreetAddressContent.isErrorEnabled = false }
        // The profile is loaded only on a first start. After recreation the restored view state
        // keeps the edited values instead of being overwritten by the loaded profile.
        if (savedInstanceState == null) {
            viewModel.loadUserProfile()
        } else {
            // Only the position is restored here. The field text is rebuilt from it, so the shown
            // name and the submitted region code stay in step after recreation.
            selectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION, 0)
            (binding.userCountries.editText as? AutoCompleteTextView)?.run {
                setText(countries[selectedPosition].formatDisplayName(requireContext()))
            }
        }
    }

    override fun resetForm() {
        // Only the free-text fields lose focus here. The country field keeps its text and
        // selection.
        binding.userStreetAddressContent.hideKeyboardAndClearFocus()
        binding.userZipContent.hideKeyboardAndClearFocus()
        binding.userCityContent.hideKeyboardAndClearFocus()
    }

    override fun getProfileForSubmit(): UserProfileData {
        val street = binding.userStreetAddressContent.editText?.text?.toString() ?: ""
        val zip = binding.userZipContent.editText?.text?.toString() ?: ""
        val city = binding.userCityContent.editText?.text?.toString() ?: ""
        val country = binding.userCountries.editText?.text?.toString() ?: ""
        val region = countries[selectedPosition].code

        val newAddress = UserAddress(street, city, region, zip, country, null, null, null, null)

        return UserProfileData(address = newAddress)
    }

    override fun getOtpSettings(): OtpFlowType2 = EmptyParcelable

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This pairs with the restore in setupView. Without it, a recreated screen would fall back
        // to position 0.
        outState.putInt(STATE_SELECTED_POSITION, selectedPosition)
    }

    override fun getViewFlipper(): ViewFlipper = binding.userViewFlipper

    override fun showProfile(profileData: UserProfileData) {
        selectCountryByRegion(profileData.address?.region.orEmpty())
        binding.userStreetAddressContent.editText?.setText(profileData.address?.streetAddress)
        binding.userZipContent.editText?.setText(profileData.address?.postalCode)
        binding.userCityContent.editText?.setText(profileData.address?.locality)
    }

    override fun showErrors(errors: List<Any>) {
        // The street, zip and city fields are all marked and one generic dialog is shown, whatever
        // the errors list holds. The country field is not marked.
        binding.userStreetAddressContent.setEmptyError()
        binding.userZipContent.setEmptyError()
        binding.userCityContent.setEmptyError()
        showErrorDialog(
            getString(com.galdalor.zaldedor_translations.R.string.profile_validation_error_empty_field_title),
            getString(com.galdalor.zaldedor_translations.R.string.profile_validation_error_empty_address_message)
        )
    }

    override fun showSuccess() {
        MessageHandler.showMessage(
            view = binding.root,
            title = getString(com.galdalor.zaldedor_translations.R.string.profile_profile_updated_title),
            message = getString(com.galdalor.zaldedor_translations.R.string.profile_profile_updated_address_message),
            actionText = DeferredTextResolver2.resolve(textResources.okButton, requireContext()),
            isCancelable = false,
            onActionClick = { viewModel.onProfileUpdated() }
        )
    }

    override fun getScreenSubtitle(): String? = null

    // Falls back to the provider's default country when the region is empty or not in the list.
    private fun selectCountryByRegion(region: String) {
        selectedPosition = if (region.isNotEmpty()) {
            // Codes are matched without regard to case, so "de" and "DE" both select the same
            // entry.
            countries.find { it.code.equals(region, ignoreCase = true) }?.let {
                countries.indexOf(it)
            } ?: countryDataProvider.defaultIndex(countries)
        } else {
            countryDataProvider.defaultIndex(countries)
        }
        (binding.userCountries.editText as? AutoCompleteTextView)?.setListSelection(selectedPosition)
        (binding.userCountries.editText as? AutoCompleteTextView)?.setText(DeferredText.Resource(countries[selectedPosition].nameResId).resolve(requireContext()))

    }

    companion object {
        const val STATE_SELECTED_POSITION = "STATE_SELECTED_POSITION"
    }
}

package com.galdalor.android.identity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel.InputField
import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ViewModelOwner

/** A field of the edit postal address screen: a change clears the field's error. */
internal abstract class ClearingWatcher(private val screen: EditPostalAddressScreen, private val field: InputField) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = EditPostalAddressScreen.getViewModel(screen).clearField(field)
}

internal class BuildingNumberTextWatcher(screen: EditPostalAddressScreen) : ClearingWatcher(screen, InputField.BUILDING_NUMBER)
internal class CityTextWatcher(screen: EditPostalAddressScreen) : ClearingWatcher(screen, InputField.CITY)
internal class StreetNameTextWatcher(screen: EditPostalAddressScreen) : ClearingWatcher(screen, InputField.STREET)
internal class SubdepartmentTextWatcher(screen: EditPostalAddressScreen) : ClearingWatcher(screen, InputField.SUBDEPARTMENT)

/** Has a field read its text and then its label, as the screen's other fields' delegates do. */
internal open class FieldLabelDelegate(private val text: TextInputEditText, private val screen: Fragment, private val label: Int) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.text = "${text.text} ${screen.getString(label)}"
    }
}

internal class AddressLineAccessibilityDelegate(text: TextInputEditText, screen: Fragment) :
    FieldLabelDelegate(text, screen, R.string.identity_userprofile_address_add_defaults_addressline)

internal class CountryAccessibilityDelegate(text: TextInputEditText, screen: Fragment) :
    FieldLabelDelegate(text, screen, R.string.identity_userprofile_address_add_defaults_country)

/** Orders the subdivisions the screen offers by the text they show. */
internal class SubdivisionSorter : Comparator<NameValuePair> {
    override fun compare(a: NameValuePair, b: NameValuePair): Int = a.displayText.compareTo(b.displayText, ignoreCase = true)
}

/** The edit postal address screen's configuration: the user profile's edit address screen. */
internal class PostalAddressScreenConfigurationProvider(private val screen: EditPostalAddressScreen) : () -> PostalAddressScreenConfiguration {
    override fun invoke(): PostalAddressScreenConfiguration = EditPostalAddressScreen.getAppConfig(screen).editPostalAddressScreen
}

/** The view model's owner: the screen itself. */
internal class ViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}

/** The errors of the autocomplete form's fields, each where the form shows the field's value ("" clears one). */
typealias Errors = AddressFormValues

/** Orders the address types the postal address screen offers by their keys, so the list keeps one order. */
internal class PostalAddressEntryComparator : Comparator<Map.Entry<String, DeferredText>> {
    override fun compare(a: Map.Entry<String, DeferredText>, b: Map.Entry<String, DeferredText>): Int = a.key.compareTo(b.key)
}

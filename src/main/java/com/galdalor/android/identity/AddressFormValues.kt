/*
 * Holds an address form's nine mutable fields and serves them through the generic accessors of
 * TextValueSet, imported here as Address. Each accessor pair reads or writes one backing property
 * with no conversion, so a write through either name shows in both; the strings start empty and
 * entries starts at zero.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.TextValueSet as Address

data class AddressFormValues(
    var addressLine1: String = "",
    var addressLine2: String = "",
    var city: String = "",
    var subdivision: String = "",
    var zip: String = "",
    var extraLine1: String = "",
    var extraLine2: String = "",
    var extraLine3: String = "",
    var entries: Int = 0
) : Address {
    /**
     * The accessor names do not follow the field order: title is addressLine1, subtitle
     * addressLine2, label extraLine1, description extraLine2, note extraLine3, category city,
     * identifier subdivision, code zip and sort order entries.
     */
    override fun getTitle(): String = addressLine1

    override fun setTitle(value: String) {
        addressLine1 = value
    }

    override fun getLabel(): String = extraLine1

    override fun setLabel(value: String) {
        extraLine1 = value
    }

    override fun getSubtitle(): String = addressLine2

    override fun setSubtitle(value: String) {
        addressLine2 = value
    }

    override fun getSortOrder(): Int = entries

    override fun setSortOrder(value: Int) {
        entries = value
    }

    override fun getNote(): String = extraLine3

    override fun setNote(value: String) {
        extraLine3 = value
    }

    override fun getIdentifier(): String = subdivision

    override fun setIdentifier(value: String) {
        subdivision = value
    }

    override fun getCategory(): String = city

    override fun setCategory(value: String) {
        city = value
    }

    override fun getCode(): String = zip

    override fun setCode(value: String) {
        zip = value
    }

    override fun getDescription(): String = extraLine2

    override fun setDescription(value: String) {
        extraLine2 = value
    }

    /**
     * Lists every field by its property name, not by its accessor name.
     */
    override fun toString(): String {
        return "AddressFormValuesObject(addressLine1=$addressLine1, addressLine2=$addressLine2, city=$city, subdivision=$subdivision, zip=$zip, extraLine1=$extraLine1, extraLine2=$extraLine2, extraLine3=$extraLine3, entries=$entries)"
    }
}

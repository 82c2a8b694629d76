package com.galdalor.android.identity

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
     * Each Address property aliases a form field, so setting title also changes addressLine1, and
     * the same holds for the other pairs.
     */
    override var title: String
        get() = addressLine1
        set(value) {
            addressLine1 = value
        }

    override var label: String
        get() = extraLine1
        set(value) {
            extraLine1 = value
        }

    override var subtitle: String
        get() = addressLine2
        set(value) {
            addressLine2 = value
        }

    override var sortOrder: Int
        get() = entries
        set(value) {
            entries = value
        }

    override var note: String
        get() = extraLine3
        set(value) {
            extraLine3 = value
        }

    override var identifier: String
        get() = subdivision
        set(value) {
            subdivision = value
        }

    override var category: String
        get() = city
        set(value) {
            city = value
        }

    override var code: String
        get() = zip
        set(value) {
            zip = value
        }

    override var description: String
        get() = extraLine2
        set(value) {
            extraLine2 = value
        }

    /**
     * Only the backing fields are printed, under the name AddressFormValuesObject. Equality also
     * uses only these constructor fields.
     */
    override fun toString(): String {
        return "AddressFormValuesObject(addressLine1=$addressLine1, addressLine2=$addressLine2, city=$city, subdivision=$subdivision, zip=$zip, extraLine1=$extraLine1, extraLine2=$extraLine2, extraLine3=$extraLine3, entries=$entries)"
    }
}

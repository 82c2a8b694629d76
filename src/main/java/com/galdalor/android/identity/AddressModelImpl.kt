/*
 * Adapts eight address strings and one int onto the AddressModel properties, each property getting
 * and setting exactly one private field, so writes through the interface change the stored address
 * in place.
 */
package com.galdalor.android.identity

class AddressModelImpl(
    private var addressLine1: String,
    private var addressLine2: String,
    private var city: String,
    private var subdivision: String,
    private var zip: String,
    private var extraLine1: String = "",
    private var extraLine2: String = "",
    private var extraLine3: String = "",
    private var type: Int = 0
) : AddressModel {
    override var title: String
        get() = addressLine1
        set(value) {
            addressLine1 = value
        }
    override var subtitle: String
        get() = addressLine2
        set(value) {
            addressLine2 = value
        }
    /**
     * sortOrder is backed by type, which defaults to 0 when not passed.
     */
    override var sortOrder: Int
        get() = type
        set(value) {
            type = value
        }
    override var note: String
        get() = extraLine3
        set(value) {
            extraLine3 = value
        }
    /**
     * identifier maps to subdivision and category to city, not the other way round.
     */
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
    /**
     * label, description and note map to the three extra lines in order, each defaulting to empty.
     */
    override var label: String
        get() = extraLine1
        set(value) {
            extraLine1 = value
        }
    override var description: String
        get() = extraLine2
        set(value) {
            extraLine2 = value
        }
}

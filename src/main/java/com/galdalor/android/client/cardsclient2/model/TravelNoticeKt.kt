package com.galdalor.android.client.cardsclient2.model

/**
 * A builder function for [TravelNotice].
 *
 * @param initializer The recipe for building a [TravelNotice].
 * @return The built model asset.
 */
public inline fun buildTravelNotice(initializer: TravelNotice.Builder.() -> Unit): TravelNotice {
    // Throws if the initializer leaves any of the four required fields unset.
    return TravelNotice.Builder().apply(initializer).build()
}

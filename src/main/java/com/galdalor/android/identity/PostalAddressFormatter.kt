package com.galdalor.android.identity

/**
 * Turns a postal address into the one line the cards management screens show (PIN delivery and card
 * replacement address). By default the filled parts are joined as [defaultAddressFormatting] does;
 * apps subclass it for their own format.
 */
open class PostalAddressFormatter {
    open fun format(address: PostalAddress3): String = defaultAddressFormatting(address)
}

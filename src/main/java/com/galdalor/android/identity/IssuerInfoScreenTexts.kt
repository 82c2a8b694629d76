/*
 * Holds six deferred texts for an issuer information screen: name, two address lines, phone, email
 * and a fact-sheet link. The constructor is private, so instances come only from the nested
 * Builder. The Builder starts every field at the same placeholder resource and lets callers
 * replace any subset before build copies the current values into an immutable object.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.ppi.R
import com.galdalor.deferredresources.DeferredText

class IssuerInfoScreenTexts private constructor(
    /** Issuer Name*/
    val issuerName: DeferredText,

    /** Address Line 1*/
    val addressLine1: DeferredText,

    /**  Address Line 2*/
    val addressLine2: DeferredText,

    /**  Contact Phone*/
    val contactPhone: DeferredText,

    /**  Contact Email*/
    val contactEmail: DeferredText,

    /**  Fact Sheet Link*/
    val factSheetLink: DeferredText

) {

    /**
     * Setters return the builder itself through apply, so calls can be chained. Any field that is
     * never set keeps R.string.dummy_string.
     */
    class Builder {

        /**
         * Every default points at the same resource, so an unset field shows that resource's text
         * instead of failing at build time.
         */
        private var issuerName: DeferredText =
            DeferredText.Resource(R.string.dummy_string)

        private var addressLine1: DeferredText =
            DeferredText.Resource(R.string.dummy_string)

        private var addressLine2: DeferredText =
            DeferredText.Resource(R.string.dummy_string)

        private var contactPhone: DeferredText =
            DeferredText.Resource(R.string.dummy_string)

        private var contactEmail: DeferredText =
            DeferredText.Resource(R.string.dummy_string)

        private var factSheetLink: DeferredText =
            DeferredText.Resource(R.string.dummy_string)


        /**
         * The JvmName values match the Kotlin names, so Java callers see the same setter names,
         * such as setIssuerName.
         */
        @JvmName("setIssuerName")
        fun setIssuerName(ppiStatusScreenIssuerInfoName: DeferredText) = apply {
            this.issuerName = ppiStatusScreenIssuerInfoName
        }

        @JvmName("setAddressLine1")
        fun setAddressLine1(ppiStatusScreenIssuerInfoAddressLine1: DeferredText) = apply {
            this.addressLine1 = ppiStatusScreenIssuerInfoAddressLine1
        }

        @JvmName("setAddressLine2")
        fun setAddressLine2(ppiStatusScreenIssuerInfoAddressLine2: DeferredText) = apply {
            this.addressLine2 = ppiStatusScreenIssuerInfoAddressLine2
        }

        @JvmName("setContactPhone")
        fun setContactPhone(ppiStatusScreenIssuerInfoContactPhone: DeferredText) = apply {
            this.contactPhone = ppiStatusScreenIssuerInfoContactPhone
        }

        @JvmName("setContactEmail")
        fun setContactEmail(ppiStatusScreenIssuerInfoContactEmail: DeferredText) = apply {
            this.contactEmail = ppiStatusScreenIssuerInfoContactEmail
        }

        @JvmName("setFactSheetLink")
        fun setFactSheetLink(ppiStatusScreenLinkFactSheet: DeferredText) = apply {
            this.factSheetLink = ppiStatusScreenLinkFactSheet
        }

        /**
         * Getters expose the builder's current values, so a caller can read a default or an
         * earlier setting before building.
         */
        @JvmName("getIssuerName")
        fun getIssuerName() = issuerName

        @JvmName("getAddressLine1")
        fun getAddressLine1() = addressLine1

        @JvmName("getAddressLine2")
        fun getAddressLine2() = addressLine2

        @JvmName("getContactPhone")
        fun getContactPhone() = contactPhone

        @JvmName("getContactEmail")
        fun getContactEmail() = contactEmail

        @JvmName("getFactSheetLink")
        fun getFactSheetLink() = factSheetLink

        /**
         * Passes the current values positionally in constructor order. Setting a field after build
         * only reassigns the builder's reference, so an object that was already built keeps its
         * values.
         */
        fun build() = IssuerInfoScreenTexts(issuerName, addressLine1, addressLine2, contactPhone, contactEmail, factSheetLink)
    }

}

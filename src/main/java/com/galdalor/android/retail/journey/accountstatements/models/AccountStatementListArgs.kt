/*
 * Holds an account model, an optional parcelable product and optional string additions as one
 * Parcelable value. Its Builder collects each value through settable properties, and build copies
 * them into a new instance.
 */
package com.galdalor.android.retail.journey.accountstatements.models

import android.os.Parcelable

import com.galdalor.android.identity.ParcelableMarker2 as ParcelableProduct

import dev.drewhamilton.extracare.DataApi

import kotlinx.parcelize.Parcelize

@DataApi
@Parcelize
public data class AccountStatementListArgs(
    val accountModel: AccountModel,
    val parcelableProduct: ParcelableProduct?,
    val additions: Map<String, String>?
) : Parcelable {

    public class Builder {
        /**
         * Starts as AccountModel.Builder().build(), so build works even if accountModel is never
         * set.
         */
        public var accountModel: AccountModel = AccountModel.Builder().build()
        public var parcelableProduct: ParcelableProduct? = null
        public var additions: Map<String, String>? = null

        public fun build(): AccountStatementListArgs = AccountStatementListArgs(
            accountModel = accountModel,
            parcelableProduct = parcelableProduct,
            additions = additions
        )
    }
}

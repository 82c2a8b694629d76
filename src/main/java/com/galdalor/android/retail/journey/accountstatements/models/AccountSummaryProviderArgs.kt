/*
 * Carries an account model, an optional product, two optional credit card format strings and an
 * optional map of extra string pairs as one parcelable value. The builder has only public mutable
 * fields and no chaining setters, so callers assign fields, then call build.
 */
package com.galdalor.android.retail.journey.accountstatements.models

import android.os.Parcelable
import com.galdalor.android.identity.ParcelableMarker2 as ParcelableProduct
import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

@Parcelize
@DataApi
data class AccountSummaryProviderArgs(
    val accountModel: AccountModel,
    val parcelableProduct: ParcelableProduct?,
    val creditCardAmountLimitFormat: String?,
    val creditCardMinimumPaymentFormat: String?,
    val additions: Map<String, String>?
) : Parcelable {
    class Builder {

        var accountModel: AccountModel
        var parcelableProduct: ParcelableProduct? = null
        var additions: Map<String, String>? = null
        var creditCardAmountLimitFormat: String? = null
        var creditCardMinimumPaymentFormat: String? = null

        init {
            // Starts from a default-built model, so build always has one.
            accountModel = AccountModel.Builder().build()
        }

        /**
         * Arguments go by position, so their order must match the constructor's.
         */
        fun build() = AccountSummaryProviderArgs(
            accountModel,
            parcelableProduct,
            creditCardAmountLimitFormat,
            creditCardMinimumPaymentFormat,
            additions
        )
    }
}

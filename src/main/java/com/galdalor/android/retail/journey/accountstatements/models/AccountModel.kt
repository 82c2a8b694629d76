/*
 * Carries an account's id, name, number, amount and currency code, all nullable, as a Parcelable
 * value so it can be passed in Bundles and Intents. Instances can also be made with the nested
 * Builder. Each chained setter stores one field and returns the same builder. build copies the
 * current fields into a new model and leaves any unset field null.
 */
package com.galdalor.android.retail.journey.accountstatements.models

import android.os.Parcelable
import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

@DataApi
@Parcelize
data class AccountModel(
    val id: String?,
    val name: String?,
    val number: String?,
    val amount: Double?,
    val currencyCode: String?
) : Parcelable {

    /**
     * The internal constructor lets only code in this module create builders.
     */
    class Builder internal constructor() {
        @get:JvmName("getId")
        var id: String? = null
            /**
             * The property setter is hidden from Java, so Java callers see only the chaining setId
             * below.
             */
            @JvmSynthetic set

        @get:JvmName("getName")
        var name: String? = null
            @JvmSynthetic set

        @get:JvmName("getNumber")
        var number: String? = null
            @JvmSynthetic set

        @get:JvmName("getAmount")
        var amount: Double? = null
            @JvmSynthetic set

        @get:JvmName("getCurrencyCode")
        var currencyCode: String? = null
            @JvmSynthetic set

        fun build(): AccountModel {
            return AccountModel(
                id = id,
                name = name,
                number = number,
                amount = amount,
                currencyCode = currencyCode
            )
        }

        fun setId(id: String?): Builder {
            this.id = id
            return this
        }

        fun setName(name: String?): Builder {
            this.name = name
            return this
        }

        fun setNumber(number: String?): Builder {
            this.number = number
            return this
        }

        fun setAmount(amount: Double?): Builder {
            this.amount = amount
            return this
        }

        fun setCurrencyCode(currencyCode: String?): Builder {
            this.currencyCode = currencyCode
            return this
        }
    }
}

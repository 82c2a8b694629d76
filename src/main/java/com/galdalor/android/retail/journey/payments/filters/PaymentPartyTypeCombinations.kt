/*
 * Holds a list of party-type pairs, which can only be built through the nested Builder. The
 * builder either adopts a given mutable list or appends pairs one at a time.
 */
package com.galdalor.android.retail.journey.payments.filters

import dev.drewhamilton.extracare.DataApi

@DataApi
data class PaymentPartyTypeCombinations private constructor(
    val typeCombinations: List<PaymentPartyTypeCombination>
) {

    class Builder {

        var typeCombinations: MutableList<PaymentPartyTypeCombination> = mutableListOf()

        fun build(): PaymentPartyTypeCombinations {
            return PaymentPartyTypeCombinations(typeCombinations)
        }

        fun typeCombinations(typeCombinations: MutableList<PaymentPartyTypeCombination>): Builder {
            this.typeCombinations = typeCombinations
            return this
        }

        /**
         * Appends to whatever list the builder holds at that moment, including a list supplied
         * through typeCombinations().
         */
        operator fun PaymentPartyTypeCombination.unaryPlus() {
            typeCombinations.add(this)
        }
    }
}

/*
 * Wraps a list of payment party type combinations that is filled through the nested Builder.
 * Equality and hashing depend only on that list's contents.
 */
package com.galdalor.android.identity

class PaymentPartyTypeCombinations private constructor(
    val typeCombinations: List<PaymentPartyTypeCombination>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentPartyTypeCombinations) return false

        if (typeCombinations != other.typeCombinations) return false

        return true
    }

    override fun hashCode(): Int {
        return typeCombinations.hashCode()
    }

    override fun toString(): String {
        return "PaymentPartyTypeCombinations(typeCombinations=$typeCombinations)"
    }

    class Builder {
        var typeCombinations: MutableList<PaymentPartyTypeCombination> = mutableListOf()

        /**
         * The built object keeps the builder's own list rather than a copy. Any add through the
         * same builder after build is therefore also seen by that object.
         */
        fun build(): PaymentPartyTypeCombinations = PaymentPartyTypeCombinations(typeCombinations)

        /**
         * Replaces the list reference without copying it and returns the builder for chaining.
         * addTypeCombination returns nothing, so it cannot be chained.
         */
        fun typeCombinations(typeCombinations: MutableList<PaymentPartyTypeCombination>) = apply {
            this.typeCombinations = typeCombinations
        }

        fun addTypeCombination(typeCombination: PaymentPartyTypeCombination) {
            typeCombinations.add(typeCombination)
        }
    }
}

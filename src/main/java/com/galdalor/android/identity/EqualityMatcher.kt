/*
 * Matches a candidate against a stored value, by equivalence or by reference and optionally
 * negated; withMapping rebuilds it with the value looked up in a map, keeping both flags.
 */
package com.galdalor.android.identity

data class EqualityMatcher(
    //compared value
    private val valueArg: Any,
    //to use only this instance reference of the value
    val isRefEq: Boolean = false,
    //to use not equal check
    val isNonEq: Boolean = false,
) : MapWrapper {
    val canonicalValue: Any = ValueUtils.canonicalize(valueArg)

    override fun withMapping(map: Map<Any, Any>): EqualityMatcher =
        copy(valueArg = valueArg.lookup(map))

    override fun matches(o: Any?): Boolean {
        val matched = when {
            isRefEq -> o === canonicalValue
            o != null -> ValueUtils.equivalent(ValueUtils.canonicalize(o), canonicalValue)
            else -> false
        }
        // Flipping on isNonEq negates every branch, so a null candidate, which fails both checks,
        // matches nonEq and refNonEq.
        return matched != isNonEq
    }

    override fun toString(): String {
        return if (isRefEq)
            "${if (isNonEq) "refNonEq" else "refEq"}(${ValueUtils.describe(canonicalValue)})"
        else
            "${if (isNonEq) "nonEq" else "eq"}(${ValueUtils.describe(canonicalValue)})"
    }
}

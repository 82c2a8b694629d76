/*
 * Combines two contexts, returning the other when one is error-aware, else wrapping both in a
 * CompositeTypeSubstitution.
 */
package com.galdalor.android.identity

object ChainCombiner {

    @JvmStatic
    fun combine(first: TypeSystemContext2, second: TypeSystemContext2): TypeSystemContext2 {
        if (first.isErrorAware()) {
            return second
        }
        return if (second.isErrorAware()) {
            first
        } else CompositeTypeSubstitution(first, second)
    }
}

/*
 * Builds a ChainedMemberScope over the member scopes of the given types, and wraps it in
 * MultiTypeScope only when there are two or more types.
 */
package com.galdalor.android.identity

object CompositeErrorFactory {

    @JvmStatic
    fun create(
        message: String,
        types: Collection<KotlinType>,
    ): CompositeScope {
        val scopes = types.map { it.memberScope }.toList()
        val result = ChainedMemberScope.create(message, scopes)
        return if (scopes.size > 1) {
            MultiTypeScope(message, result)
        } else {
            result
        }
    }
}

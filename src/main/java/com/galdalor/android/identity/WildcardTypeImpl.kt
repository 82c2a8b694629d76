/*
 * Implements the reflection WildcardType from at most one upper and one lower bound, deriving
 * bounds, name, hash and equality from them, so an instance equals any WildcardType implementation
 * whose bound arrays match.
 */
package com.galdalor.android.identity

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Arrays

class WildcardTypeImpl
constructor(
    /**
     * A single upper bound or from [STAR].
     */
    private val upperBound: Type?,
    /**
     * If non-null, the lower bound with exactly one element.
     */
    private val lowerBound: Type?
) : WildcardType, NamedType {
    // A null upper bound reports Object, so STAR yields the single bound Object.
    override fun getUpperBounds(): Array<Type> {
        val types = arrayOf(
            upperBound ?: Any::class.java
        )
        return types
    }

    override fun getLowerBounds(): Array<Type> =
        if (lowerBound == null) {
            emptyArray()
        } else arrayOf(
            lowerBound
        )

    // The lower bound is checked first, and an upper bound of Object prints as a bare "?", just
    // like a null one.
    override fun getTypeName(): String =
        if (lowerBound != null) {
            "? super ${typeToString(lowerBound)}"
        } else if (upperBound == null || upperBound == Any::class.java) {
            "?"
        } else {
            "? extends ${typeToString(upperBound)}"
        }

    override fun hashCode(): Int =
        upperBounds.contentHashCode() xor lowerBounds.contentHashCode()

    override fun equals(other: Any?): Boolean =
        other is WildcardType
            && Arrays.equals(upperBounds, other.upperBounds)
            && Arrays.equals<Type>(lowerBounds, other.lowerBounds)

    override fun toString(): String = typeName


    companion object {
        /**
         * Both bounds are null, giving the unbounded wildcard "?".
         */
        val STAR = WildcardTypeImpl(null, null)
    }
}

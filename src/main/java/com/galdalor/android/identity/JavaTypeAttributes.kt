/*
 * Holds how a Java type is used, its flexibility and its raw and annotation-parameter flags. Each
 * setter returns a changed copy, so an instance never changes after it is built.
 */
package com.galdalor.android.identity

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

data class JavaTypeAttributes(
    override val howThisTypeIsUsed: TypeUsage,
    val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    override val visitedTypeParameters: Set<f3j>? = null,
    override val defaultType: okg? = null
) :
        r57(howThisTypeIsUsed, visitedTypeParameters, defaultType) {
    /**
     * Adds typeParameter to the visited set, or starts a one-element set when there is none yet;
     * for example, null becomes {typeParameter}.
     */
    override fun d(
        typeParameter: f3j
    ): JavaTypeAttributes =
        copy(visitedTypeParameters = visitedTypeParameters?.plus(typeParameter) ?: setOf(typeParameter))

    fun j(value: Boolean): JavaTypeAttributes = copy(isRaw = value)

    fun k(type: okg?) = copy(defaultType = type)

    fun l(value: JavaTypeFlexibility): JavaTypeAttributes =
        copy(flexibility = value)

    // visitedTypeParameters does not take part in equality.
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed == howThisTypeIsUsed &&
            other.flexibility == flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        // Because += adds to the old value, each step sets result to 32 * result + field hash, for
        // example 0 becomes 0 + h. This stays consistent with equals because visitedTypeParameters
        // is left out here as well.
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }
}

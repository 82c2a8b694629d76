/*
 * Holds a type's nullability and mutability qualifiers and two not-null flags; NONE is a shared
 * instance with both qualifiers null and both flags false.
 */
package com.galdalor.android.identity

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

class TypeQualifiers(
    val nullability: NullabilityQualifier?,
    val mutability: MutabilityQualifier?,
    val definitelyNotNull: Boolean,
    val isNotNullTypeParameter: Boolean = false,
) {

    companion object {
        val NONE = TypeQualifiers(null, null, false)
    }
}

/*
 * Pairs a nullability qualifier with a warning-only flag, false by default. Equality and hashing
 * both use the two fields: for example, a true flag gives 31 times the qualifier's hash plus one.
 */
package com.galdalor.android.identity

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

data class NullabilityQualifierWithMigrationStatus(
    val qualifier: NullabilityQualifier,
    val isForWarningOnly: Boolean = false
) {
    override fun equals(other: Any?): Boolean =
        other is NullabilityQualifierWithMigrationStatus &&
            qualifier == other.qualifier && isForWarningOnly == other.isForWarningOnly

    override fun hashCode(): Int = 31 * qualifier.hashCode() + (if (isForWarningOnly) 1 else 0)

    override fun toString(): String = "NullabilityQualifierWithMigrationStatus(qualifier=$qualifier, isForWarningOnly=$isForWarningOnly)"
}

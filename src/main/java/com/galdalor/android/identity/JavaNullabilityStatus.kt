/*
 * Holds the report level for Java nullability annotations before and after a Kotlin version.
 * Equality, hashing and the text form all use all three fields.
 */
package com.galdalor.android.identity

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

public class JavaNullabilityStatus(
    public val reportLevelBefore: ReportLevel,
    public val sinceVersion: KotlinVersion? = KotlinVersion(1, 0),
    public val reportLevelAfter: ReportLevel = reportLevelBefore,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JavaNullabilityStatus) return false

        if (reportLevelBefore != other.reportLevelBefore) return false
        if (sinceVersion != other.sinceVersion) return false
        if (reportLevelAfter != other.reportLevelAfter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reportLevelBefore.hashCode()
        // A null sinceVersion adds 0, which matches equals, since equals treats two null versions
        // as equal.
        result = 31 * result + (sinceVersion?.hashCode() ?: 0)
        result = 31 * result + reportLevelAfter.hashCode()
        return result
    }

    override fun toString(): String = "JavaNullabilityAnnotationsStatus(reportLevelBefore=$reportLevelBefore, sinceVersion=$sinceVersion, reportLevelAfter=$reportLevelAfter)"

    public companion object {
        /**
         * The shared default is STRICT both before and after, with sinceVersion 1.0 taken from the
         * constructor defaults.
         */
        private val DEFAULT = JavaNullabilityStatus(ReportLevel.STRICT)

        public val default: JavaNullabilityStatus
            get() = DEFAULT
    }
}

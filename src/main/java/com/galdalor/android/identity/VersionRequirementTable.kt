/*
 * Wraps a list of version requirements; create reuses the one shared EMPTY table when v() on its
 * input returns zero and otherwise wraps the list from w().
 */
package com.galdalor.android.identity

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.z

/**
 * A version requirement table read from serialized Kotlin metadata.
 */
class VersionRequirementTable private constructor(
    private val requirements: List<ProtoBuf.VersionRequirement>,
) {
    companion object {
        val EMPTY: VersionRequirementTable = VersionRequirementTable(emptyList())

        fun create(table: z): VersionRequirementTable =
            if (table.v() == 0) EMPTY else VersionRequirementTable(table.w())
    }
}

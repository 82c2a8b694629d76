/*
 * Holds two mutable flags, createdAtStart and override, with value equality and destructuring in
 * that order; copyWith builds a new instance that changes only the flags passed.
 */
package com.galdalor.android.identity

class DefinitionOptions(
    var createdAtStart: Boolean = false,
    var override: Boolean = false
) {

    operator fun component1(): Boolean = createdAtStart

    operator fun component2(): Boolean = override

    fun copyWith(
        createdAtStart: Boolean = this.createdAtStart,
        override: Boolean = this.override
    ): DefinitionOptions = DefinitionOptions(
        createdAtStart = createdAtStart,
        override = override
    )

    override fun equals(other: Any?): Boolean = if (this === other) true else
        other is DefinitionOptions &&
            createdAtStart == other.createdAtStart &&
            override == other.override

    /**
     * The result is 31 times the createdAtStart bit plus the override bit, so the only possible
     * values are 0, 1, 31 and 32; for example, both true gives 32.
     */
    override fun hashCode(): Int =
        31 * (if (createdAtStart) 1 else 0) + (if (override) 1 else 0)

    override fun toString(): String = "Options(isCreatedAtStart=$createdAtStart, override=$override)"
}

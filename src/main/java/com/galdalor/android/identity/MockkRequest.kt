package com.galdalor.android.identity

/**
 * Represents a grouped MockK request for a single target class.
 *
 * @property cls The class being mocked
 * @property simpleCount Number of mockk<T>(...) calls with this target class
 * @property staticCount Number of mockkStatic(...) calls with this target class
 * @property constructorCount Number of mockkConstructor(...) calls with this target class
 */
data class MockkRequest(
    val cls: Class<*>,
    val simpleCount: Int = 0,
    val staticCount: Int = 0,
    val constructorCount: Int = 0
) {
    /**
     * The kinds of mock calls present in a request.
     */
    data class Categories(
        val simple: Boolean,
        val static: Boolean,
        val constructor: Boolean
    )

    /**
     * Whether this request includes regular mockk() calls.
     */
    val hasSimple: Boolean get() = simpleCount > 0

    /**
     * Whether this request includes mockkStatic() calls.
     */
    val hasStatic: Boolean get() = staticCount > 0

    /**
     * Whether this request includes mockkConstructor() calls.
     */
    val hasConstructor: Boolean get() = constructorCount > 0

    /**
     * The categories of mocks in this request.
     */
    private fun toCategories(): Categories = Categories(hasSimple, hasStatic, hasConstructor)

    /**
     * Whether this request has the same categories as [other].
     */
    fun matchesCategories(other: MockkRequest): Boolean = this.toCategories() == other.toCategories()

    /**
     * Whether this request has any mockk calls at all.
     */
    fun hasAny(): Boolean = hasSimple || hasStatic || hasConstructor

    /**
     * Returns a human-readable description of the categories.
     */
    override fun toString(): String {
        // Lists present kinds in fixed order, for example "mockk, mockkStatic". It returns an
        // empty string when hasAny is false.
        val parts = mutableListOf<String>()
        if (hasSimple) parts.add("mockk")
        if (hasStatic) parts.add("mockkStatic")
        if (hasConstructor) parts.add("mockkConstructor")
        return parts.joinToString(", ")
    }
}

package com.galdalor.android.identity

/**
 * Private constructor: instances can only be created inside this class.
 */
class SingleValueWrapper private constructor(
    val value: WrappedValue,
) {
    /** The held value of type [T]. */
    inline fun <reified T> getValueOfType(): T = value.values.filterIsInstance<T>().first()

    companion object {
        /** The extension dependencies [values] (one of each type). */
        @JvmStatic
        fun of(vararg values: Any): SingleValueWrapper = SingleValueWrapper(WrappedValue(values.toList()))
    }
}

package com.galdalor.android.identity

/** The values that a [SingleValueWrapper] holds, one of each type. */
class WrappedValue(val values: List<Any>)

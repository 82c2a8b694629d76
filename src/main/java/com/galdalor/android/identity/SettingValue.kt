/*
 * Wraps a setting as a string, number or boolean, each exposed through value.
 */
package com.galdalor.android.identity

sealed class SettingValue(val value: Any) {

    class StringValue(value: String) : SettingValue(value)
    class NumberValue(value: Number) : SettingValue(value)
    class BooleanValue(value: Boolean) : SettingValue(value)
}

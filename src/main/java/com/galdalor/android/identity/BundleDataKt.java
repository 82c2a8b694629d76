/*
 * Helpers that wrap plain values in SettingValue variants and write a SettingValue into an Android
 * Bundle under a key. The of-functions build the wrapper; putData then unwraps it by variant and
 * picks the Bundle put method that matches it and, for numbers, the boxed numeric class.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class BundleDataKt {
    @NotNull
    public static final SettingValue.BooleanValue ofBoolean(boolean value) {
        return new SettingValue.BooleanValue(value);
    }

    @NotNull
    public static final SettingValue.NumberValue ofNumber(@NotNull Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        return new SettingValue.NumberValue(number);
    }

    @NotNull
    public static final SettingValue.StringValue ofString(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return new SettingValue.StringValue(value);
    }

    /**
     * Bundle stores typed values, so each variant needs its own put call; a variant or Number
     * class not matched below leaves the bundle unchanged without any error.
     */
    public static final void putData(@NotNull Bundle bundle, @NotNull String key, @NotNull SettingValue settingValue) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(settingValue, "data");
        if (settingValue instanceof SettingValue.StringValue) {
            bundle.putString(key, (String) ((SettingValue.StringValue) settingValue).getValue());
        } else if (settingValue instanceof SettingValue.BooleanValue) {
            bundle.putBoolean(key, ((Boolean) ((SettingValue.BooleanValue) settingValue).getValue()).booleanValue());
        } else if (settingValue instanceof SettingValue.NumberValue) {
            Number number = (Number) ((SettingValue.NumberValue) settingValue).getValue();
            // Example: a NumberValue holding Integer 5 goes to putInt, while a BigDecimal or
            // AtomicInteger matches no branch and is dropped.
            if (number instanceof Float) {
                bundle.putFloat(key, number.floatValue());
            } else if (number instanceof Integer) {
                bundle.putInt(key, number.intValue());
            } else if (number instanceof Double) {
                bundle.putDouble(key, number.doubleValue());
            } else if (number instanceof Short) {
                bundle.putShort(key, number.shortValue());
            } else if (number instanceof Long) {
                bundle.putLong(key, number.longValue());
            } else if (number instanceof Byte) {
                bundle.putByte(key, number.byteValue());
            }
        }
    }
}

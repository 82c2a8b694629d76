/*
 * Looks up an enum constant by its exact name; Enum.valueOf throws IllegalArgumentException when
 * no constant matches.
 */
package com.galdalor.android.identity;

public abstract class EnumValueResolver2 {
    public static Object valueOfEnum(Class<? extends Enum<?>> enumClass, String value) {
        return Enum.valueOf((Class) enumClass, value);
    }
}

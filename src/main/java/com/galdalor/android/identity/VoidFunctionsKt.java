/*
 * Provides static reset and flush methods whose bodies are empty.
 */
package com.galdalor.android.identity;

import kotlin.SinceKotlin;

public class VoidFunctionsKt {

    @SinceKotlin(version = "1.2")
    public static void reset() {
    }

    @SinceKotlin(version = "1.2")
    public static void flush() {
    }
}

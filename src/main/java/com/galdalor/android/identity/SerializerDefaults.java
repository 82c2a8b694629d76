/*
 * Holds one shared zero-length KSerializer array; with no elements, it has no contents any holder
 * could change.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public abstract class SerializerDefaults {

    @JvmField
    @NotNull
    public static final KSerializer[] emptyArray = new KSerializer[0];

    public static void getEmptyArray$annotations() {
    }
}

/*
 * Singleton whose generate returns a new random (version 4) UUID in its standard 36-character
 * hyphenated string form, with a Kotlin not-null check on the result.
 */
package com.galdalor.android.identity;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UuidGenerator {
    @NotNull
    public static final UuidGenerator INSTANCE = new UuidGenerator();

    private UuidGenerator() {
    }

    @NotNull
    public final String generate() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        return uuid;
    }
}

/*
 * UTF-8 conversions between strings and bytes, plus a helper that runs a block while holding a
 * lock's monitor.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.InlineMarker;
import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;

public abstract class TextCodecKt {

    @NotNull
    public static final byte[] toUtf8Bytes(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The charset is fixed to UTF-8, so the bytes do not depend on the platform default
        // charset.
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @SuppressWarnings("unchecked")
    public static final <R> R synchronizedWith(@NotNull Object lock, @NotNull Function0 block) {
        R r;
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(block, "block");
        // Inline markers surround the monitor exit on both the normal and the exceptional path.
        try {
            synchronized (lock) {
                try {
                    // The block's return value is returned unchanged; an exception from the block
                    // propagates after the monitor is released.
                    r = (R) block.invoke();
                } finally {
                    InlineMarker.finallyStart(1);
                }
            }
        } finally {
            InlineMarker.finallyEnd(1);
        }
        return r;
    }

    @NotNull
    public static final String toUtf8String(@NotNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        Charset charset = Charsets.UTF_8;
        return new String(bytes, charset);
    }
}

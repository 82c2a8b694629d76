/*
 * Converts between java.util.Random and AbstractRandom, unwrapping an existing adapter instead of
 * nesting another. It also turns two random int parts into a double.
 */
package com.galdalor.android.identity;

import java.util.Random;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;

public abstract class RandomConversionsKt {
    @SinceKotlin(version = "1.3")
    @NotNull
    public static final Random asJavaRandom(@NotNull AbstractRandom $this$asJavaRandom) {
        Intrinsics.checkNotNullParameter($this$asJavaRandom, "<this>");
        // Only a PlatformWrappingRandom with a non-null impl is unwrapped. Anything else,
        // including such a wrapper whose impl is null, is wrapped in a new KotlinRandom.
        PlatformWrappingRandom platformRandom = $this$asJavaRandom instanceof PlatformWrappingRandom ? (PlatformWrappingRandom) $this$asJavaRandom : null;
        Random result;
        if (platformRandom != null) {
            Random impl = platformRandom.getImpl();
            if (impl != null) {
                result = impl;
                return result;
            }
        }

        result = new KotlinRandom($this$asJavaRandom);
        return result;
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    public static final AbstractRandom asKotlinRandom(@NotNull Random $this$asKotlinRandom) {
        Intrinsics.checkNotNullParameter($this$asKotlinRandom, "<this>");
        // Mirrors asJavaRandom: a KotlinRandom hands back its AbstractRandom, and any other Random
        // gets a JavaRandomAdapter.
        KotlinRandom kotlinRandom = $this$asKotlinRandom instanceof KotlinRandom ? (KotlinRandom) $this$asKotlinRandom : null;
        AbstractRandom result;
        if (kotlinRandom != null) {
            AbstractRandom impl = kotlinRandom.getImpl();
            if (impl != null) {
                result = impl;
                return result;
            }
        }

        result = new JavaRandomAdapter($this$asKotlinRandom);
        return result;
    }

    @InlineOnly
    private static final AbstractRandom defaultRandom() {
        // Delegates to PlatformDefaults for the default instance.
        return PlatformDefaults.INSTANCE.defaultRandom();
    }

    public static final double doubleFromParts(int hi26, int lo27) {
        long bits = ((long) hi26 << 27) + (long) lo27;
        // With hi26 in [0, 2^26) and lo27 in [0, 2^27), the 53-bit numerator stays below 2^53, so
        // the result falls in [0, 1). For example, hi26 = 1 and lo27 = 0 give 2^27 / 2^53 = 2^-26.
        return (double) bits / (double) (1L << 53);
    }
}

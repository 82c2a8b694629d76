/*
 * generate returns a non-null value of the type the caller chooses, given a class, a failure value
 * and an instantiator.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ValueGenerator {
    @NotNull
    <T> T generate(
        @NotNull mv9 kClass,
        @NotNull v88 failure,
        @NotNull Instantiator instantiator);
}

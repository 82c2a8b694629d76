/*
 * Gives one more than the element at index 2 of the owner's version parts.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class SupportedVersionProvider extends Lambda implements Function0 {

    final SupportedVersionSource owner;

    public SupportedVersionProvider(SupportedVersionSource supportedVersionSource) {
        super(0);
        this.owner = supportedVersionSource;
    }

    @Override
    @NotNull
    public final Integer invoke() {
        // E.g. parts [1, 4, 7] give 8; fewer than three parts throws on get(2), and a null element
        // fails when it is unboxed.
        return 1 + SupportedVersionSource.getVersionParts(this.owner).get(2);
    }
}

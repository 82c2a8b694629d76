/*
 * The single data-free variant of a sealed hierarchy; the private constructor means code obtains
 * it only through INSTANCE.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoneVariant extends SealedHierarchyBase {
    @NotNull
    public static final NoneVariant INSTANCE = new NoneVariant();

    private NoneVariant() {
        super();
    }
}

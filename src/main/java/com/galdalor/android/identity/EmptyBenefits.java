package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * The benefits load succeeded with no benefit. Stateless singleton: always use INSTANCE.
 */
public final class EmptyBenefits extends SealedBase8 {
    @NotNull
    public static final EmptyBenefits INSTANCE = new EmptyBenefits();

    private EmptyBenefits() {
        super();
    }
}

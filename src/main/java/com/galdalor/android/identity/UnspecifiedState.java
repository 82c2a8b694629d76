/*
 * Stateless singleton case of SealedBase9; the private constructor passes null to the superclass.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class UnspecifiedState extends SealedBase9 {
    @NotNull
    public static final UnspecifiedState INSTANCE = new UnspecifiedState();

    private UnspecifiedState() {
        super(null);
    }
}

/*
 * The single shared AuthState built with a null argument; the private constructor prevents other
 * instances.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyAuthState extends AuthState {

    @NotNull
    public static final EmptyAuthState INSTANCE = new EmptyAuthState();

    private EmptyAuthState() {
        super(null);
    }
}

/*
 * A stateless ViewState exposed as the single INSTANCE; the private constructor prevents any other
 * instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyViewState extends ViewState {
    @NotNull
    public static final EmptyViewState INSTANCE = new EmptyViewState();

    private EmptyViewState() {
        super();
    }
}

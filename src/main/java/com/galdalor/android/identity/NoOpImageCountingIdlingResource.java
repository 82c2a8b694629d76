/*
 * Shared do-nothing implementation of the image-counting idling-resource wrapper: increment and
 * decrement keep no count and have no effect.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoOpImageCountingIdlingResource implements ImageCountingIdlingResourceWrapper {
    @NotNull
    public static final NoOpImageCountingIdlingResource INSTANCE = new NoOpImageCountingIdlingResource();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private NoOpImageCountingIdlingResource() {
    }

    @Override // com.galdalor.android.identity.ImageCountingIdlingResourceWrapper
    public void increment() {
    }

    @Override // com.galdalor.android.identity.ImageCountingIdlingResourceWrapper
    public void decrement() {
    }
}

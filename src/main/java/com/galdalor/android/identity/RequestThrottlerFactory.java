package com.galdalor.android.identity;

import androidx.annotation.NonNull;

/**
 * Factory entry that creates {@link TimeoutModelLoader} instances sharing one {@link RequestLimiter}.
 */
public final class RequestThrottlerFactory implements ModelLoaderFactoryEntry {

    /**
     * One limiter per factory, shared by every loader it builds, so the limit applies across all
     * of them.
     */
    private final RequestLimiter limiter = new RequestLimiter(500L);

    @NonNull
    @Override
    public ModelLoader build(ModelLoaderFactory factory) {
        return new TimeoutModelLoader(limiter);
    }

    /**
     * Nothing is released; the shared limiter lives as long as the factory.
     */
    @Override
    public void teardown() {
    }
}

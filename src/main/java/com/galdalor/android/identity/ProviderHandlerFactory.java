/*
 * Factory that creates one shared ValueSerializer and hands it to every ProviderHandler it builds.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class ProviderHandlerFactory implements ModelLoaderFactoryEntry {
    private final ValueSerializer delegate;

    public ProviderHandlerFactory() {
        super();
        // The serializer is created once, receives this factory, and is shared by all handlers.
        this.delegate = new ValueSerializerImpl(this);
    }

    @Override
    @NonNull
    public ProviderHandler createHandler(@NonNull HandlerRegistry registry) {
        // The registry argument is ignored, and each call builds a new handler around the same
        // delegate.
        return new ProviderHandlerImpl(this.delegate);
    }

    @Override
    public void release() {
    }
}

/*
 * Loader factory entry that creates a new ViewModelProviderInstance around the stored
 * ResourceDecoder on each create call; the passed factory is not used.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public class ModelProviderFactory implements ModelLoaderFactoryEntry {

    private final ResourceDecoder provider;

    public ModelProviderFactory(ResourceDecoder provider) {
        this.provider = provider;
    }

    @NonNull
    @Override
    public final ModelLoader create(@NonNull ModelLoaderFactory modelLoaderFactory) {
        return new ViewModelProviderInstance(provider);
    }

    /**
     * No resources are held, so release has nothing to free.
     */
    @Override
    public final void release() {

    }
}

/*
 * Each build call returns a new ProviderModelLoader around a new ProviderLoaderDelegate that
 * refers back to this factory, and teardown has nothing to release.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class ProviderFactory implements ModelLoaderFactoryEntry {
    @Override // ModelLoaderFactoryEntry
    @NonNull
    public ModelLoader build(@NonNull ModelLoaderFactory factory) {
        return new ProviderModelLoader(new ProviderLoaderDelegate(this));
    }

    @Override // ModelLoaderFactoryEntry
    public void teardown() {
    }
}

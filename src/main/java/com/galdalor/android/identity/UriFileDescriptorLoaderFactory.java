/*
 * Supplies a UriFileDescriptorLoader built on the loader the multi-factory produces for Uri to
 * ParcelFileDescriptor. Nothing is held between calls, so release does nothing.
 */
package com.galdalor.android.identity;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

public final class UriFileDescriptorLoaderFactory implements ModelLoaderFactoryEntry {
    @Override // com.galdalor.android.identity.ModelLoaderFactoryEntry
    @NonNull
    public ModelLoader createLoader(@NonNull ModelLoaderFactory multiFactory) {
        // Each call builds a new loader over a freshly requested inner loader.
        return new UriFileDescriptorLoader(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
    }

    @Override // com.galdalor.android.identity.ModelLoaderFactoryEntry
    public void release() {
    }
}

/*
 * Factory that makes loaders for resource URIs by wrapping a Uri-to-InputStream loader taken from
 * the multi-model factory, together with the app Resources.
 */
package com.galdalor.android.identity;

import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class ResourceUriLoaderFactory implements ModelLoaderFactoryEntry {
    private final Resources resources;

    /**
     * Left empty because the factory holds only the Resources reference and has nothing to
     * release.
     */
    @Override
    public void teardown() {
    }

    public ResourceUriLoaderFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    @NonNull
    public ModelLoader build(ModelLoaderFactory modelLoaderFactory) {
        // The inner loader is looked up again on each build call, so the wrapped loader always
        // reflects the factory's current registrations.
        return new ResourceUriModelLoader(this.resources, modelLoaderFactory.buildLoader(Uri.class, InputStream.class));
    }
}

/*
 * Serves both as the model loader factory and as the UriResolver: each loader it creates points
 * back to this instance.
 */
package com.galdalor.android.identity;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

public final class ContentResolverSourceFactory implements ModelLoaderFactoryEntry, UriResolver {
    private final ContentResolver contentResolver;

    public ContentResolverSourceFactory(ContentResolver contentResolver2) {
        this.contentResolver = contentResolver2;
    }

    @Override
    @NonNull
    public ModelLoader createSession(LoaderFactoryRegistry registry) {
        // The registry is ignored. The loader gets this factory, so it resolves URIs through
        // resolve below.
        return new ContentResolverModelLoader(this);
    }

    @Override
    public void clear() {
    }

    @Override
    public DataFetcher resolve(Uri uri) {
        return new ContentResolverDataFetcher(this.contentResolver, uri);
    }
}

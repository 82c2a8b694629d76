package com.galdalor.android.identity;

import android.net.Uri;

/**
 * Resolves Uris to DataFetchers for their content.
 */
public interface UriResolver {
    /**
     * Resolves a Uri to a DataFetcher for fetching its content.
     *
     * @param uri the Uri to resolve
     */
    DataFetcher resolve(Uri uri);

}

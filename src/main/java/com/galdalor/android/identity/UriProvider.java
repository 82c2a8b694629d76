/*
 * Source of a Uri, which may be null.
 */
package com.galdalor.android.identity;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

public interface UriProvider {
    @Nullable
    Uri getUri();
}

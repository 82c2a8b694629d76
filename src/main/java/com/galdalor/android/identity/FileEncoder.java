/*
 * Extends FileMatcher: it re-declares a(Object, File, asc) with non-null parameters and adds a
 * Glide EncodeStrategy choice for given options.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

public interface FileEncoder extends FileMatcher {
    @Override
    boolean a(@NonNull final Object p0, @NonNull final File p1, @NonNull final asc p2);

    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull final asc p0);
}

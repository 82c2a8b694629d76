/*
 * Adapts a gx6 to wd6.b: a passes each File to the matcher's a, together with the key and options
 * fixed at construction, and returns its answer.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.io.File;

public final class FileFilterAdapter implements wd6.b {
    private final gx6 matcher;
    private final asc options;
    private final Object key;

    public FileFilterAdapter(gx6 matcher, Object key, asc options) {
        this.matcher = matcher;
        this.key = key;
        this.options = options;
    }

    @Override
    public boolean a(@NonNull File entry) {
        return matcher.a(key, entry, options);
    }
}

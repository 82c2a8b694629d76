/*
 * Data loader that declines every model: handles returns false and buildLoadData returns null,
 * whatever the size or options.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NullResourceDecoder implements DataLoader {
    @Override
    public boolean handles(@NonNull Object obj) {
        return false;
    }

    @Override
    @Nullable
    public DataLoader.LoadData buildLoadData(@NonNull Object obj, int i, int i2, @NonNull LoadOptions options) {
        return null;
    }
}

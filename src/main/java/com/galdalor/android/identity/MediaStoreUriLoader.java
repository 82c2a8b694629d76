/*
 * Model loader for media-store content URIs. handles accepts a Uri only when
 * MediaStoreUriUtils.isMediaStoreUri does, and buildLoadData pairs a key made from the URI with a
 * ContentUriFetcher that reads through the stored Context. The Object overloads cast and delegate
 * to the Uri versions.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

public final class MediaStoreUriLoader implements ModelLoader {
    private final Context context;

    @Override
    public boolean handles(@NonNull Object obj) {
        return handles((Uri) obj);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object obj, int i, int i2, @NonNull LoadOptions loadOptions) {
        return buildLoadData((Uri) obj, i, i2, loadOptions);
    }

    public MediaStoreUriLoader(Context context) {
        this.context = context;
    }

    public ModelLoader.LoadData buildLoadData(@NonNull Uri uri, int width, int height, @NonNull LoadOptions options) {
        // Width, height and options are ignored, so every requested size of the same URI gets the
        // same key.
        return new ModelLoader.LoadData(new ObjectKey(uri), new ContentUriFetcher(this.context, uri));
    }

    public boolean handles(@NonNull Uri model) {
        return MediaStoreUriUtils.isMediaStoreUri(model);
    }
}

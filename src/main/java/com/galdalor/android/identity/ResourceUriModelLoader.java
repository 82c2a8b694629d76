/*
 * Model loader for integer resource ids. It turns an id into an android.resource URI built from
 * the resource's package, type and entry names, then asks the wrapped loader for load data for
 * that URI. handles accepts every Integer, so an unknown id shows up as null load data rather than
 * a refusal.
 */
package com.galdalor.android.identity;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ResourceUriModelLoader implements ModelLoader {
    private static final String TAG = "ResourceLoader";
    private final Resources resources;
    private final ModelLoader loader;

    public ResourceUriModelLoader(Resources resources, ModelLoader loader) {
        this.resources = resources;
        this.loader = loader;
    }

    @Nullable
    private Uri buildResourceUri(Integer num) {
        try {
            return Uri.parse("android.resource://" + this.resources.getResourcePackageName(num.intValue()) + '/' + this.resources.getResourceTypeName(num.intValue()) + '/' + this.resources.getResourceEntryName(num.intValue()));
        } catch (Resources.NotFoundException e) {
            if (!Log.isLoggable(TAG, 5)) {
                return null;
            }
            Log.w(TAG, "Received invalid resource id: " + num, e);
            return null;
        }
    }

    @Override
    public boolean handles(@NonNull Object obj) {
        return handles((Integer) obj);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object obj, int i, int i2, @NonNull Options options) {
        return loadResource((Integer) obj, i, i2, options);
    }

    public ModelLoader.LoadData loadResource(@NonNull Integer num, int i, int i2, @NonNull Options options) {
        Uri buildResourceUri = buildResourceUri(num);
        if (buildResourceUri == null) {
            return null;
        }
        return this.loader.buildLoadData(buildResourceUri, i, i2, options);
    }

    public boolean handles(@NonNull Integer num) {
        return true;
    }
}

/*
 * Resource transformation that applies a stored Android Resources object to a resource by handing
 * both to ResourceUtils.withResources. It can be built from Resources or from a Context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ResourceTransformer implements ResourceTransform {

    private final Resources resources;

    @Deprecated
    public ResourceTransformer(@NonNull Resources resources, BitmapPool2 bitmapPool) {
        this(resources);
    }

    public ResourceTransformer(@NonNull Context context) {
        // Uses the context's Resources at construction time; later configuration changes to the
        // context are not picked up by this instance.
        this(context.getResources());
    }

    public ResourceTransformer(@NonNull Resources resources) {
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Nullable
    @Override
    public Resource transform(@NonNull Resource toTransform, @NonNull TransformOptions options) {
        // The result comes entirely from ResourceUtils.withResources; whether it can be null
        // depends on that call, which is why the method is marked @Nullable.
        Resource transformed =  ResourceUtils.withResources(resources, toTransform);
        return transformed;
    }
}

/*
 * Image transformation that does nothing and returns the resource it is given; it keeps no state,
 * so one shared instance serves every type parameter.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IdentityTransformation implements Transformation {

    private static final IdentityTransformation instance = new IdentityTransformation();

    public static <Z> Transformation getInstance() {
        return instance;
    }

    @Nullable
    @Override
    public Resource transform(@NonNull Resource resource, @NonNull RequestOptions requestOptions) {
        return resource;
    }
}

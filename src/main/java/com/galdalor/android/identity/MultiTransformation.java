/*
 * Chains several image transformations into one. transform feeds each result into the next step,
 * updateDiskCacheKey lets every member add to the digest in iteration order, and equality and
 * hashing follow the member collection's own equals and hashCode.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public final class MultiTransformation implements Transformation {
    private final Collection<? extends Transformation> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation... transformationArr) {
        // An empty chain is rejected, so there is always at least one step and transform always
        // returns a step's result.
        if (transformationArr.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformationArr);
    }

    public MultiTransformation(@NonNull Collection<? extends Transformation> collection) {
        if (collection.isEmpty()) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        // The collection constructor has the same non-empty rule.
        this.transformations = collection;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (Transformation transformation : this.transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    // Applies each transformation in turn, recycling intermediate results.
    @Override
    @NonNull
    public Resource transform(@NonNull Context context, @NonNull Resource resource, int i, int i2) {
        Resource resource2 = resource;
        for (Transformation transformation : this.transformations) {
            Resource resource3 = transformation.transform(context, resource2, i, i2);
            // Recycles the previous intermediate only when it is neither the caller's input nor
            // the new result, which is still in use. For example, with input A and steps yielding
            // B and then C, A is kept and B is recycled once C exists.
            if (resource2 != null && !resource2.equals(resource) && !resource2.equals(resource3)) {
                resource2.recycle();
            }
            resource2 = resource3;
        }
        // If no step produced a new resource, this is the original input.
        return resource2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.transformations.hashCode();
    }
}

/*
 * Immutable pair of an API key and a feature, whose equality, hash and string form are all based
 * on exactly those two fields.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

/**
 * Pairs an API key with a feature.
 */
public final class FeatureKey {
    private final FeatureVersionInfo feature;
    private final ApiKey key;

    /**
     * The third parameter is neither stored nor read, so its value, including null, has no effect.
     */
    public FeatureKey(ApiKey key, FeatureVersionInfo feature, EmptyHolder7 unused) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (object != null && object instanceof FeatureKey) {
            FeatureKey other = (FeatureKey) object;
            if (ObjectHelpers.equal(this.key, other.key) && ObjectHelpers.equal(this.feature, other.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal keys produce equal hashes because equals and hashCode use the same two fields.
        return ObjectHelpers.hashOf(this.key, this.feature);
    }

    @Override
    public final String toString() {
        return ObjectHelpers.toStringHelper(this).memberIfNotNull("key", this.key).memberIfNotNull("feature", this.feature).toString();
    }

    /**
     * These static accessors take the FeatureKey as an argument, and a null argument throws
     * NullPointerException.
     */
    public static FeatureVersionInfo getFeature(FeatureKey featureKey) {
        return featureKey.feature;
    }

    public static ApiKey getKey(FeatureKey featureKey) {
        return featureKey.key;
    }
}

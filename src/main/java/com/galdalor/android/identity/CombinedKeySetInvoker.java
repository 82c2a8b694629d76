/*
 * Zero-argument function that, on each invoke, combines the key set of the bucket's entries with
 * the owner registry's extra keys through Utils.plus. Nothing is cached, so later changes show in
 * the next result.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class CombinedKeySetInvoker extends Lambda implements Function0 {
    final UserPreferencesRegistry owner;
    final UserPreferencesRegistry.Bucket bucket;

    public CombinedKeySetInvoker(UserPreferencesRegistry.Bucket bucket, UserPreferencesRegistry registry) {
        super(0);
        this.owner = registry;
        this.bucket = bucket;
    }

    @Override
    @NotNull
    public final Set<KeyName> invoke() {
        return Utils.plus(UserPreferencesRegistry.Bucket.getEntries(this.bucket).keySet(), this.owner.getExtraKeys());
    }
}

/*
 * Identifies an Api together with its optional options and optional account name, for example as a
 * map key. The hash is computed once in the constructor from the same three values that equals
 * compares, so equal keys always report equal hash codes.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;

public final class ApiKey {
    private final Api api;
    @Nullable
    private final Api.ApiOptions options;
    @Nullable
    private final String accountName;
    private final int hash;

    private ApiKey(Api api, @Nullable Api.ApiOptions options, @Nullable String accountName) {
        this.api = api;
        this.options = options;
        this.accountName = accountName;
        // Caching is possible because all three fields are final, so the stored hash cannot go
        // stale.
        this.hash = ObjectEquality.hashOf(api, options, accountName);
    }

    @NonNull
    public static <O extends Api.ApiOptions> ApiKey create(@NonNull Api api, @Nullable O options, @Nullable String accountName) {
        return new ApiKey(api, options, accountName);
    }

    @NonNull
    public final String getApiName() {
        return this.api.d();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // The null and identity checks come first, then the type check guards the cast below.
        if (other == null) {
            return false;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof ApiKey)) {
            return false;
        } else {
            ApiKey that = (ApiKey)other;
            return ObjectEquality.equal(this.api, that.api) && ObjectEquality.equal(this.options, that.options) && ObjectEquality.equal(this.accountName, that.accountName);
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}

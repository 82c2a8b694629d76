/*
 * Provides a String built from a Context: get takes a Context from the held provider and passes it
 * to the static provideString, which returns DataTransportModule.providePackageName for it after
 * Preconditions3.checkNotNull with a message rejecting null results.
 */
package com.galdalor.android.identity;

import android.content.Context;

public final class ContextStringProvider implements ObjectProvider {
    private final DependencyProvider3 hceProvider;

    public ContextStringProvider(DependencyProvider3 depProvider3) {
        this.hceProvider = depProvider3;
    }

    public static ContextStringProvider create(DependencyProvider3 depProvider3) {
        return new ContextStringProvider(depProvider3);
    }

    public static String provideString(Context context) {
        return Preconditions3.checkNotNull(DataTransportModule.providePackageName(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideString((Context) this.hceProvider.get());
    }
}

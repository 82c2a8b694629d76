/*
 * Creates the consent dependency container from Usercentrics options and an optional Android
 * context. Options must be non-null, while the context may be null.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.usercentrics.sdk.UsercentricsOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UsercentricsManagerFactory implements ConsentManagerFactory {
    @Override
    @NotNull
    public ColorScheme create(@NotNull UsercentricsOptions options, @Nullable Context context) {
        NullChecks.checkNotNullParameter(options, "options");
        return new UsercentricsDependencies(options, context);
    }
}

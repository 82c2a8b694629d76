/*
 * Creates a ConsentManager from Usercentrics options; the Context argument is nullable, so
 * implementations must handle it being absent.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.usercentrics.sdk.UsercentricsOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentManagerFactory {
    @NotNull
    ConsentManager create(@NotNull UsercentricsOptions usercentricsOptions, @Nullable Context context);
}

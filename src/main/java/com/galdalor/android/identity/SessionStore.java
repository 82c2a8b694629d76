/*
 * Contract to save a session from three strings and to read one back, possibly null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionStore {
    @Nullable
    SettingsResult getSession();

    void saveSession(@NotNull String first, @NotNull String second, @NotNull String third);
}

/*
 * Contract for adding and removing Plugin objects, finding one by class, which may yield null, and
 * handing on a request code, result code and Intent data for a boolean answer.
 */
package com.galdalor.android.identity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.plugins.Plugin;

public interface PluginHost {
    @Nullable
    <T> T getRegisteredPlugin(@NonNull Class<T> pluginClass);

    boolean onPluginResult(int requestCode, int resultCode, @NonNull Intent data);

    void registerPlugin(@NonNull Plugin plugin);

    void unregisterPlugin(@NonNull Plugin plugin);
}

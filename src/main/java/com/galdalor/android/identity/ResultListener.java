/*
 * Declares a callback that receives AccountNotificationSettingsArgs as a result, declared
 * non-null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ResultListener {
    void onResult(@NotNull AccountNotificationSettingsArgs accountNotificationSettingsArgs);
}

/*
 * Callback receiving a non-null Referral when a result is ready.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ResultListener2 {
    void onResult(@NotNull Referral referral);
}

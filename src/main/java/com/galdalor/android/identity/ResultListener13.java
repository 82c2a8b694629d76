/*
 * Callback interface that receives a FragmentLifecycleDelegate result and is kept for SDK use.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

public interface ResultListener13 {
    @KeepForSdk
    void onResult(@NonNull FragmentLifecycleDelegate result);
}

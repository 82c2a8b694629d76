/*
 * Callback that receives a ConnectionErrorCode result.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

public interface ResultCallback13 {
    @KeepForSdk
    @ShowFirstParty
    void onResult(@NonNull ConnectionErrorCode errorCode);
}

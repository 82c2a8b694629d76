/*
 * Callbacks for when a connection is established, with an optional bundle, and for when it is
 * suspended, with an int argument.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

public interface ConnectionListener {
    @KeepForSdk
    @ShowFirstParty
    void onConnected(@Nullable Bundle bundle);

    @KeepForSdk
    @ShowFirstParty
    void onConnectionSuspended(int i);
}

/*
 * Mutable slot for the current AuthData, read and written through plain field access; null means
 * none has been set or setAuthData(null) cleared it.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ooba.model.AuthData;

import org.jetbrains.annotations.Nullable;

public final class AuthDataHolder {
    @Nullable
    private AuthData authData;

    @Nullable
    public final AuthData getAuthData() {
        return this.authData;
    }

    public final void setAuthData(@Nullable AuthData authData) {
        this.authData = authData;
    }
}

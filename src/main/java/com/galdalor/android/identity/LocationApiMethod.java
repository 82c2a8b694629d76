/*
 * Abstract API call base bound to LocationServicesFacade.API on a given GoogleApiClient.
 */
package com.galdalor.android.identity;

import com.google.android.gms.common.annotation.KeepForSdk;

public abstract class LocationApiMethod extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl {
    public LocationApiMethod(com.google.android.gms.common.api.GoogleApiClient client) {
        super(LocationServicesFacade.API, client);
    }

    @Override
    @KeepForSdk
    public final void setResult(Object object) {
        // Results are cast to StatusResult before reaching the base class, so any other type
        // throws ClassCastException.
        super.setResult((StatusResult) object);
    }
}

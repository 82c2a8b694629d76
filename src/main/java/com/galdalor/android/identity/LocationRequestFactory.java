/*
 * Builds the LocationRequest that LocationLiveData uses for continuous updates. Each invoke
 * creates a new request with priority 100, but LocationLiveData keeps the result behind a lazy, so
 * each LiveData builds only one.
 */
package com.galdalor.android.identity;

import com.google.android.gms.location.LocationRequest;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationRequestFactory extends Lambda implements Function0 {
    public static final LocationRequestFactory INSTANCE = new LocationRequestFactory();

    public LocationRequestFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final LocationRequest invoke() {
        LocationRequest request = LocationRequest.create();
        request.setPriority(100);
        Intrinsics.checkNotNullExpressionValue(request, "create().apply {\n       …Y_HIGH_ACCURACY\n        }");
        return request;
    }
}

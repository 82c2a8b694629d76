/*
 * A route key bound to a numeric route id and to the ServiceRequest class. It carries a
 * RequestPayload that createRequest returns unchanged on every call.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.CheckReturnValue;

public final class ServiceRequest extends TypedRouteKey {

    private RequestPayload payload;

    public ServiceRequest(RequestPayload payload, Integer routeId) {
        super(routeId, ServiceRequest.class);
        this.payload = payload;
    }

    @Override
    @CheckReturnValue()
    public RequestPayload createRequest() {
        return payload;
    }
}

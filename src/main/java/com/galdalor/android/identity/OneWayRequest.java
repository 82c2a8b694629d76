/*
 * Messenger request that passes the fixed value 2 to its base constructor in place of its second
 * argument, and succeeds only when the reply bundle has ack set to true.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzq;

public final class OneWayRequest extends MessengerRequest {
    public OneWayRequest(int i, int i2, Bundle bundle) {
        super(i, 2, bundle);
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        if (bundle.getBoolean("ack", false)) {
            finish(null);
        } else {
            // A missing or false ack fails the request with code 4.
            fail(new zzq(4, "Invalid response to one way request", null));
        }
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }
}

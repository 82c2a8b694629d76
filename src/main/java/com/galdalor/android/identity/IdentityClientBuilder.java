/*
 * Creates an IdentityClient from the context, looper, client settings and both callback listeners
 * passed in.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.Looper;

public final class IdentityClientBuilder extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f d(Context context, Looper looper, ClientSettings clientSettings, Object obj, com.google.android.gms.common.api.c.b callbacks, com.google.android.gms.common.api.c.c_2 failureListener) {
        // The options argument is cast first, so a value of another type throws ClassCastException
        // before any client is built.
        com.google.android.gms.common.api.a.d.b options = (com.google.android.gms.common.api.a.d.b) obj;
        return new IdentityClient(context, looper, clientSettings, callbacks, failureListener);
    }
}

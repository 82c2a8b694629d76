/*
 * Zero-argument factory that returns a one-entry header map setting Content-Type to
 * application/json; AuthenticationStep passes the shared INSTANCE to a lazy holder, so each step
 * builds the map once.
 */
package com.galdalor.android.identity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthHeadersInitializer extends Lambda implements Function0 {
    public static final AuthHeadersInitializer INSTANCE = new AuthHeadersInitializer();

    public AuthHeadersInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MapsKt.mapOf(TuplesKt.to("Content-Type", AuthenticationStep.HEADER_CONTENT_TYPE_JSON));
    }
}

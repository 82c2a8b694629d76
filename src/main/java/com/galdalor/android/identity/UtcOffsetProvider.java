/*
 * Singleton zero-argument supplier returning ZoneOffset.UTC; AccountStatementMapper uses it to
 * initialize its lazy zone offset.
 */
package com.galdalor.android.identity;

import java.time.ZoneOffset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UtcOffsetProvider extends Lambda implements Function0 {
    public static final UtcOffsetProvider INSTANCE = new UtcOffsetProvider();

    public UtcOffsetProvider() {
        super(0);
    }

    @Override
    public final ZoneOffset invoke() {
        return ZoneOffset.UTC;
    }
}

/*
 * A task subclass of ekh whose f calls b on br8.h(g) with the stream id and ErrorCode. It then
 * removes the stream id from br8.c(g) while holding g's monitor, and returns -1.
 */
package com.galdalor.android.identity;

import okhttp3.internal.http2.ErrorCode;

public final class kr8 extends ekh {
    final String e;
    final boolean f;
    final br8 g;
    final int h;
    final ErrorCode i;

    public kr8(String name, boolean cancelable, br8 connection, int streamId, ErrorCode errorCode) {
        super(name, cancelable);
        e = name;
        f = cancelable;
        g = connection;
        h = streamId;
        i = errorCode;
    }

    @Override
    public long f() {
        br8.h(g).b(h, i);
        synchronized (g) {
            br8.c(g).remove(h);
            ogj unit = ogj.a;
        }
        return -1L;
    }
}

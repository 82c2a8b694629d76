/*
 * Task that hands one HTTP/2 stream to the connection's listener. If the listener throws
 * IOException, the failure is logged with the connection's name, and then the stream's d is called
 * with PROTOCOL_ERROR.
 */
package com.galdalor.android.identity;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class Http2ListenerTask extends ekh {
    final String taskName;

    final boolean client;

    final br8 connection;

    final sr8 stream;

    public Http2ListenerTask(String str, boolean z, br8 http2Connection, sr8 http2Stream) {
        super(str, z);
        this.taskName = str;
        this.client = z;
        this.connection = http2Connection;
        this.stream = http2Stream;
    }

    @Override
    public long f() {
        try {
            this.connection.y().f(this.stream);
        } catch (IOException e) {
            opd.a_4.g().m(qa9.C("Http2Connection.Listener failure for ", this.connection.w()), 4, e);
            try {
                // Any IOException from this call is dropped, so f still returns normally.
                this.stream.d(ErrorCode.PROTOCOL_ERROR, e);
            } catch (IOException ignored) {

            }
        }
        return -1L;
    }
}

/*
 * Synchronized pool of GifHeaderParser objects. obtain reuses a pooled parser or creates a new
 * one, then binds the buffer. release calls a() on the parser and queues it for reuse.
 */
package com.galdalor.android.identity;

import com.bumptech.glide.gifdecoder.GifHeaderParser;

import java.nio.ByteBuffer;
import java.util.Queue;

public final class GifDecoderPool {
    private final Queue<GifHeaderParser> pool = QueueUtils.createQueue(0);

    public synchronized GifHeaderParser obtain(ByteBuffer byteBuffer) {
        GifHeaderParser poll;
        poll = this.pool.poll();
        if (poll == null) {
            poll = new GifHeaderParser();
        }
        return poll.setData(byteBuffer);
    }

    public synchronized void release(GifHeaderParser parser) {
        parser.a();
        this.pool.offer(parser);
    }
}

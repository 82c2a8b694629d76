/*
 * Turns a downstream request for n buffers into an upstream request on the captured
 * BufferingSubscriber3.
 */
package com.galdalor.android.identity;

public final class BufferSkipper implements TickCallback {
    final BufferingSubscriber3 buffer;

    public BufferSkipper(BufferingSubscriber3 bufferingSubscriber3) {
        this.buffer = bufferingSubscriber3;
    }

    @Override
    public void request(long n) {
        if (n < 0) {
            throw new IllegalArgumentException(MessageFormatter2.concatLong("n >= 0 required but it was ", n));
        }
        // A request of zero sends nothing upstream. A positive n is passed to
        // ProducerUtils.scaleRequest together with the subscriber's bufferSize, and the result is
        // what gets requested.
        if (n != 0) {
            BufferingSubscriber3 bufferingSubscriber3 = this.buffer;
            BufferingSubscriber3.requestUpstream(bufferingSubscriber3, ProducerUtils.scaleRequest(bufferingSubscriber3.bufferSize, n));
        }
    }
}

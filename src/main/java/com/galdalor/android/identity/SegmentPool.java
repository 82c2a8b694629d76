/*
 * A process-wide pool of reusable Segment2 objects, split into buckets chosen by thread id. Each
 * bucket is an atomic reference to the head of a linked stack: take pops a head or builds a new
 * segment, and recycle pushes a detached, unshared segment back. While a take works on a bucket it
 * parks EMPTY_SEGMENT there, so concurrent recyclers skip that bucket and concurrent takers
 * allocate.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class SegmentPool {
    @NotNull
    public static final SegmentPool INSTANCE = new SegmentPool();
    /**
     * Per-bucket cap on pooled bytes; recycle and getMaxSize use the same literal value.
     */
    private static final int MAX_SIZE = 65536;
    /**
     * Marker placed in a bucket while a take holds it; it is compared by identity and never handed
     * out.
     */
    @NotNull
    private static final Segment2 EMPTY_SEGMENT = new Segment2(new byte[0], 0, 0, false, false);
    private static final int HASH_BUCKET_COUNT;
    @NotNull
    private static final AtomicReference<Segment2>[] hashBuckets;

    static {
        // A power of two, so a thread id can be masked into a bucket index
        HASH_BUCKET_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        AtomicReference[] references = new AtomicReference[HASH_BUCKET_COUNT];
        for (int i = 0; i < HASH_BUCKET_COUNT; i++) {
            references[i] = new AtomicReference<>();
        }
        hashBuckets = references;
    }

    private SegmentPool() {
    }

    private final AtomicReference<Segment2> getBucket() {
        // Masking with the count minus one keeps the low bits of the thread id. For example, with
        // 8 buckets, thread id 13 maps to bucket 5.
        int n = (int)(Thread.currentThread().getId() & HASH_BUCKET_COUNT - 1L);
        return hashBuckets[n];
    }

    @JvmStatic
    public static final void recycle(@NotNull Segment2 segment) {
        int n;
        Intrinsics.checkNotNullParameter(segment, "segment");
        int n2 = 1;
        // Only a segment unlinked from any list may be pooled; otherwise an
        // IllegalArgumentException is thrown.
        boolean bl = segment.next == null && segment.prev == null;
        if (!bl) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Shared segments are dropped, not pooled.
        if (segment.shared) {
            return;
        }
        SegmentPool segmentPool = INSTANCE;
        AtomicReference<Segment2> atomicReference = segmentPool.getBucket();
        Segment2 first = atomicReference.get();
        // A take currently holds this bucket, so the segment is simply dropped.
        if (first == EMPTY_SEGMENT) {
            return;
        }
        if (first == null) {
            n = 0;
        } else {
            // The head's limit holds the bucket's running byte total, not its own data length; an
            // empty bucket counts as 0.
            n = first.limit;
        }
        if (n >= 65536) {
            return;
        }
        segment.next = first;
        segment.pos = 0;
        // Each pooled segment adds 8192 to the total, so a bucket accepts eight segments: the
        // eighth push reaches 65536, and the ninth is refused.
        segment.limit = n += 8192;
        // Retries only while the bucket still holds the same head. If another thread changed it,
        // the push is abandoned and the segment is unlinked.
        while (!atomicReference.compareAndSet(first, segment)) {
            if (atomicReference.get() == first) continue;
            n2 = 0;
            break;
        }
        if (n2 == 0) {
            segment.next = null;
        }
    }

    @JvmStatic
    @NotNull
    public static final Segment2 take() {
        int n;
        AtomicReference<Segment2> atomicReference = INSTANCE.getBucket();
        Segment2 segment2 = EMPTY_SEGMENT;
        // Swapping in the marker claims the bucket. If the marker was already there, another take
        // is in progress, so a new segment is built instead of waiting.
        Segment2 first = atomicReference.getAndSet(segment2);
        if (first == segment2) {
            return new Segment2();
        }
        if (first == null) {
            // The bucket was empty: the marker is removed and a fresh segment is returned.
            atomicReference.set(null);
            return new Segment2();
        }
        // Restoring the next element releases the bucket. The returned segment is unlinked and its
        // limit reset to 0, dropping the byte total it carried.
        atomicReference.set(first.next);
        first.next = null;
        first.limit = n = 0;
        return first;
    }

    public final int getByteCount() {
        int n;
        // Reads only the calling thread's bucket, so it does not report a total across the whole
        // pool.
        Segment2 segment2 = SegmentPool.INSTANCE.getBucket().get();
        if (segment2 == null) {
            n = 0;
        } else {
            n = segment2.limit;
        }
        return n;
    }

    public final int getMaxSize() {
        return 65536;
    }
}

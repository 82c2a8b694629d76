package com.galdalor.android.identity;

/**
 * Subclasses read and advance this index directly; there is no accessor.
 */
public abstract class BufferedArrayConsumer extends BaseBufferedArray {
   protected long consumerIndex;
}

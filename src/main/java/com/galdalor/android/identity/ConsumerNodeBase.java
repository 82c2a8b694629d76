/*
 * Stores one consumerNode reference, read either through a volatile Unsafe access or through a
 * plain getter, with a plain setter.
 */
package com.galdalor.android.identity;

public abstract class ConsumerNodeBase extends dr1 {
    protected static final long C_NODE_OFFSET = UnsafeAccess.a(ConsumerNodeBase.class, "consumerNode");
    protected d8a consumerNode;

    public final d8a getConsumerNodeVolatile() {
        // The volatile read makes writes from other threads visible, which the plain getter does
        // not promise.
        return (d8a) UnsafeAccess.UNSAFE.getObjectVolatile(this, C_NODE_OFFSET);
    }

    public final d8a getConsumerNode() {
        return this.consumerNode;
    }

    public final void setConsumerNode(d8a consumerNode) {
        this.consumerNode = consumerNode;
    }
}

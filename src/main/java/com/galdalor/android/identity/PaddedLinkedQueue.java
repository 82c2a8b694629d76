/*
 * Base for a linked queue whose emptiness and size come from the chain between the consumer node
 * and the producer node. Iteration is not supported.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

public abstract class PaddedLinkedQueue<E> extends ConsumerNodeBase<E> {
    /**
     * These long fields are never read; they only add space to each instance's field layout.
     */
    long padding1, padding2, padding3, padding4, padding5, padding6, padding7;
    long padding8, padding9, padding10, padding11, padding12, padding13, padding14, padding15, padding16;

    @Override
    public final boolean isEmpty() {
        // The queue is empty when the consumer node has caught up with the producer node.
        return getConsumerNodeVolatile() == getProducerNode();
    }

    @Override
    public final Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        LinkedQueueNode chaserNode = getConsumerNodeVolatile();
        LinkedQueueNode producerNode = getProducerNode();
        // The loop condition caps the count at Integer.MAX_VALUE, so a very long chain cannot
        // overflow the int.
        int size = 0;
        // Walk from the consumer node to the producer node, spinning until each next link is visible.
        while (chaserNode != producerNode && size < Integer.MAX_VALUE) {
            LinkedQueueNode next;
            next = chaserNode.getNext();

            if (next == null) continue;

            chaserNode = next;
            size++;
        }
        return size;
    }
}

package com.galdalor.android.identity;

/**
 * Unbounded linked queue; the head node is a sentinel whose successor holds the first element.
 */
public final class NodeLinkedQueue extends ConcurrentNodeQueue {

    /**
     * The tail and head start as the same sentinel, so an empty queue is one whose head has no
     * successor.
     */
    public NodeLinkedQueue() {
        super();
        final Node h = new Node();
        setTail(h);
        setHead(h);
        h.setNext(null);
    }

    /**
     * Inserts the specified element at the tail of this queue.
     *
     * @throws NullPointerException if the specified element is null
     */
    @Override
    public boolean offer(Object e) {
        // Null elements are rejected, so a null from peek or poll always means the queue is empty.
        if (e == null) throw new NullPointerException("null elements not allowed");

        final Node node = new Node(e);
        getTail().setNext(node);
        setTail(node);
        return true;
    }

    @Override
    public Object peek() {
        Node n = getHead().getNext();
        if (n != null) return n.getValue();
        return null;
    }

    @Override
    public Object poll() {
        Node n = getHead().getNext();
        if (n != null) {
            Object elem = n.takeValue();
            // The dequeued node becomes the new sentinel, so the head never has to be unlinked
            // separately.
            setHead(n);
            return elem;
        }
        return null;
    }
}

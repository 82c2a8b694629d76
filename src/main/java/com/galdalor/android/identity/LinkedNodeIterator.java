/*
 * Walks the nodes of a LinkedTreeMap in link order, from the node after the header until it comes
 * back to the header. It is fail-fast: it records the map's modCount at creation and throws if the
 * count changes other than through its own remove. Concrete subclasses must supply next, which
 * Iterator requires and this class does not define.
 */
package com.galdalor.android.identity;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LinkedNodeIterator implements Iterator<Object> {
    final LinkedTreeMap list;
    LinkedTreeMap.Node next;
    LinkedTreeMap.Node lastReturned;
    int expectedModCount;

    public LinkedNodeIterator(LinkedTreeMap linkedTreeMap) {
        this.list = linkedTreeMap;
        this.next = linkedTreeMap.header.next;
        this.lastReturned = null;
        this.expectedModCount = linkedTreeMap.modCount;
    }

    public final LinkedTreeMap.Node nextNode() {
        LinkedTreeMap.Node node = this.next;
        // The end check comes first, so at the end NoSuchElementException is thrown even when the
        // map has changed.
        if (node != this.list.header) {
            LinkedTreeMap linkedTreeMap = this.list;
            if (linkedTreeMap.modCount == this.expectedModCount) {
                this.next = node.next;
                this.lastReturned = node;
                return node;
            }
            throw new ConcurrentModificationException();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return this.next != this.list.header;
    }

    @Override
    public final void remove() {
        LinkedTreeMap.Node node = this.lastReturned;
        if (node != null) {
            this.list.removeInternal(node, true);
            this.lastReturned = null;
            // Resynchronizes the expected count so this iterator's own removal does not trip the
            // modification check.
            this.expectedModCount = this.list.modCount;
            return;
        }
        throw new IllegalStateException();
    }
}

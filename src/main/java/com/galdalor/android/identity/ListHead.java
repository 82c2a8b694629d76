/*
 * Sentinel head of a circular list of StateAction nodes. The head is never removed, and the list
 * is empty when the head's next points back to itself. Every traversal starts at getNext and stops
 * when it comes back to the head.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ListHead extends StateAction {
    @Override
    public boolean isRemoved() {
        return false;
    }

    @Nullable
    @Override
    public StateAction getRemovedNode() {
        return null;
    }

    @Override
    public boolean remove() {
        // failRemove always throws IllegalStateException, so the cast of its result is never
        // reached.
        return (Boolean) (Object) failRemove();
    }

    public final <T extends StateAction> void forEachNode(SingleArgBlock action) {
        // The walk ends on reaching the head again, so an empty list invokes action zero times.
        StateAction node = (StateAction) getNext();
        while (!qa9.g(node, this)) {
            qa9.y(3, "T");
            if (node instanceof StateAction) {
                action.invoke(node);
                node = node.getNextNode();
            } else {
                node = node.getNextNode();
            }
        }
    }

    public final boolean isEmpty() {
        return getNext() == this;
    }

    @NotNull
    public final Void failRemove() {
        throw new IllegalStateException("head cannot be removed".toString());
    }

    public final void relinkAll() {
        // Walk the list from the head and relink every node to its predecessor and successor.
        StateAction prev = this;
        StateAction node = (StateAction) getNext();
        while (!qa9.g(node, this)) {
            // next is read before relink, so the walk follows the original order even though
            // relink changes the node's links.
            StateAction next = node.getNextNode();
            node.relink(prev, next);
            prev = node;
            node = next;
        }
        // Finally the head is linked between the last node and the first, which closes the ring.
        // When the list is empty, prev is still the head and getNext returns the head, so the head
        // is linked to itself.
        relink(prev, (StateAction) getNext());
    }
}

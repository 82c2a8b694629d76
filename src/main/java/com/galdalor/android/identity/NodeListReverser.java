package com.galdalor.android.identity;

public final class NodeListReverser {

    private NodeContainer head;

    // Removes the head node and pushes the nodes chained from its link (through next) onto the stack.
    public NodeContainer reverseAndPoll() {

        NodeContainer old = this.head;
        // On an empty stack this returns null and changes nothing.
        if (old == null)
            return null;

        NodeContainer previous = old.prev;
        // Clears old's back link so the returned node no longer points into the stack.
        old.prev = null;

        NodeContainer next = old.link;
        NodeContainer list;
        while (true) {
            list = previous;
            previous = next;
            // A null link ends the loop at once, and the head falls back to old's previous prev.
            if (previous == null) {
                break;
            }
            previous.prev = list;
            next = previous.next;
        }

        this.head = list;

        return old;
    }

    // Builds the stack from a chain of nodes linked through next; the last node becomes the head.
    public void reverseFrom(NodeContainer list) {

        NodeContainer previous = null;

        // A null list leaves the stack empty.
        for (NodeContainer next; list != null; list = next) {

            list.prev = previous;
            next = list.next;
            previous = list;
        }

        this.head = previous;
    }
}

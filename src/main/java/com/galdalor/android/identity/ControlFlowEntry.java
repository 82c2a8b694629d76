/*
 * Singly linked list node that pairs an int kind with a v0a label and a link to the next entry.
 */
package com.galdalor.android.identity;

public final class ControlFlowEntry {
    static final int EXCEPTION = Integer.MAX_VALUE;
    static final int JUMP = 0;
    final int kind;
    final v0a label;
    /**
     * next is not final, so entries can be relinked after construction.
     */
    ControlFlowEntry next;

    public ControlFlowEntry(int i, v0a label, ControlFlowEntry controlFlowEntry) {
        this.kind = i;
        this.label = label;
        this.next = controlFlowEntry;
    }
}

/*
 * Iterates the tree of the given node and yields each visited node's element rather than the node
 * itself.
 */
package com.galdalor.android.identity;

public final class ChildIterator extends LinkedNodeIterator {
    final LinkedNodeMap.Node parent;

    public ChildIterator(LinkedNodeMap.Node node) {
        super(node.tree);
        this.parent = node;
    }

    @Override
    public Object next() {
        return nextNode().element;
    }
}

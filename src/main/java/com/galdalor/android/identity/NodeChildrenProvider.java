/*
 * Stateless singleton that casts each input to ClassDescriptor5 and returns
 * DescriptorTraversal.neighbors for it. Any other input type throws ClassCastException.
 */
package com.galdalor.android.identity;

public final class NodeChildrenProvider implements IterableSource2 {
    public static final NodeChildrenProvider INSTANCE = new NodeChildrenProvider();

    @Override
    public Iterable iterate(Object obj) {
        return DescriptorTraversal.neighbors((ClassDescriptor5) obj);
    }
}

/*
 * Iterator that yields Map.Entry values from the treeMap held by a LinkedEntryMap.Node, leaving
 * the traversal itself to LinkedNodeIterator.nextNode.
 */
package com.galdalor.android.identity;

import java.util.Map;

public final class MapEntryIterator extends LinkedNodeIterator {
    final LinkedEntryMap.Node owner;

    public MapEntryIterator(LinkedEntryMap.Node owner) {
       super(owner.treeMap);
       this.owner = owner;
    }

    @Override
    public Map.Entry<Object, Object> next() {
       return this.nextNode();
    }
 }

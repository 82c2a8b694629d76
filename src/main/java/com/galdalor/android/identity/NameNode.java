/*
 * A serializable tree node with a name and children that can be added and removed. The marker
 * strings "*" and "+" are declared here, along with matching by name and checking whether another
 * node is included.
 */
package com.galdalor.android.identity;

import java.io.Serializable;
import java.util.Iterator;

public interface NameNode extends Serializable {

    String ANY_MARKER = "*";
    String ANY_NON_NULL_MARKER = "+";

    boolean isWildcard();

    void addChild(NameNode child);

    boolean removeChild(NameNode child);

    @Override
    boolean equals(Object o);

    String getName();

    boolean hasChildren();

    @Override
    int hashCode();

    Iterator<NameNode> iterator();

    boolean matchesName(String otherNodeName);

    boolean includesNode(NameNode node);
}

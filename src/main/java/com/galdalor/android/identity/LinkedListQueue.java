/*
 * Gives each instance its own new, empty LinkedList as the wrapped collection.
 */
package com.galdalor.android.identity;

import java.util.LinkedList;

public abstract class LinkedListQueue extends CollectionWrapper {
    public LinkedListQueue() {
        super(new LinkedList());
    }
}

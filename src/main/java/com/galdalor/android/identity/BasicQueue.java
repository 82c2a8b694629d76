/*
 * Minimal queue contract: offer adds, peek inspects, poll removes, and size and isEmpty report the
 * count.
 */
package com.galdalor.android.identity;

public interface BasicQueue {
    boolean isEmpty();

    boolean offer(Object element);

    Object peek();

    Object poll();

    int size();
}

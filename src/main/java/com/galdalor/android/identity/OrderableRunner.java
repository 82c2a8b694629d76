/*
 * Runner contract that an orderer can reorder, where an ordering may be rejected, and that can
 * also be sorted.
 */
package com.galdalor.android.identity;

import org.junit.runner.manipulation.InvalidOrderingException;

public interface OrderableRunner extends SortableRunner {
    void applyOrdering(RunnerOrderer orderer) throws InvalidOrderingException;

    @Override
    void sort(SortingComparator sorter);
}

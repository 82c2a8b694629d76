package com.galdalor.android.identity;

import java.util.HashSet;
import java.util.Iterator;

/**
 * This {@link State2} can be used to select all fields, except the known undesired fields.
 */
public final class UndesiredIndexSelector extends FieldSelectionNode implements State2 {

    @Override
    public int[] selectIndicesByName(String[] tokens) {
        return selectIndices(TokenArray.fromStrings(tokens));
    }

    @Override
    public int[] selectIndices(TokenArray[] tokens) {
        // Null tokens give null, not an empty array.
        if (tokens == null) {
            return null;
        }
        // The copy keeps the stored values intact while out-of-range ones are removed. The set
        // also collapses duplicates, so each index is subtracted once.
        HashSet<Integer> undesiredValues = new HashSet<Integer>(this.getValues());
        for (Iterator<Integer> it = undesiredValues.iterator(); it.hasNext(); ) {
            // get the index
            Integer index = it.next();
            // drop indices that are outside the array
            if (index >= tokens.length || index < 0) {
                it.remove();
            }
        }
        // collect every index that is not undesired
        int[] indices = new int[tokens.length - undesiredValues.size()];
        // the index to insert the next value
        int nextIndex = 0;
        // Example: with 5 tokens and undesired {1, 3, 7}, 7 is dropped and the result is [0, 2,
        // 4].
        for (int i = 0; i < tokens.length; i++) {
            if (!undesiredValues.contains(i)) {
                indices[nextIndex] = i;
                nextIndex++;
            }
        }
        return indices;
    }

    @Override
    public String describe() {
        return "undesired " + super.describe();
    }

}

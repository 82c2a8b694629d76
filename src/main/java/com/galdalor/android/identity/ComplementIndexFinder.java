/*
 * Returns, in input order, the indices of tokens not found in the configured values. A null array
 * gives null.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

public final class ComplementIndexFinder extends FieldSelectionNode implements State2
{
    @Override
    public int[] findIndices(final TokenArray[] array) {
        if (array == null) {
            return null;
        }
        final Set excluded = TokenArray.toSet((Collection<String>)(Collection)this.getValues());
        final int length = StringUtils3.findMatches(array, excluded).length;
        // Sized for the case where nothing is excluded, then trimmed to n entries. Example: with
        // three tokens and only the one at index 1 excluded, the result is [0, 2].
        final int[] array2 = new int[array.length];
        int n = 0;
        for (int i = 0; i < array.length; ++i) {
            if (!excluded.contains(array[i])) {
                array2[n] = i;
                ++n;
            }
        }
        return Arrays.copyOf(array2, n);
    }
    
    @Override
    public int[] findIndices(final String[] array) {
        return this.findIndices(TokenArray.fromStrings(array));
    }
    
    @Override
    public String describe() {
        return "undesired " + super.describe();
    }
}

package com.galdalor.android.identity;

import java.util.List;

public final class FixedLengthStrategy extends FieldSelectionNode implements ParseStrategy {

    // The tokens are not consulted; the stored values are returned as ints.
    @Override
    public int[] resolve(TokenArray[] tokens) {
        List<Object> list = getValues();
        int[] result = new int[list.size()];
        int index = 0;
        for (Object it : list) {
            // Every stored value must be an Integer. Anything else, or null, makes the unboxing
            // cast throw.
            result[index++] = (int) it;
        }
        return result;
    }

    @Override
    public int[] resolve(String[] tokens) {
        // The string tokens are converted and then resolved the same way, so the result still
        // ignores them.
        return resolve(TokenArray.fromStrings(tokens));
    }
}

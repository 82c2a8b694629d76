/*
 * Concatenates the string lists of its sources in order, but yields null as soon as any source
 * returns null or an empty list; e.g. [a] and [b, c] give [a, b, c], [a] and [] give null, and no
 * sources give an empty list.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class CompositeStringSource extends StringSource {
    public CompositeStringSource(StringSource... sources) {
        super(sources);
    }

    @Override
    @Nullable
    public final List<String> getStrings() {
        ArrayList result = new ArrayList<>();

        for (StringSource source : (ArrayList<StringSource>) (ArrayList) getSources()) {
            List<String> list = source.getStrings();
            if (list == null || list.isEmpty()) {
                result = null;
                break;
            }
            result.addAll(list);
        }

        return result;
    }
}

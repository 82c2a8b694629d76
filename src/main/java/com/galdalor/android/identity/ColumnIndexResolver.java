/*
 * Resolves header positions for the values selected in this node by copying them into a private
 * ParserInput before each lookup.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class ColumnIndexResolver extends FieldSelectionNode implements ParseStrategy {

    private ParserInput delegate = new ParserInput();

    @Override
    public int[] resolveIndices(TokenArray[] headers) {
        if (headers == null) {
            return null;
        }

        // The values are refreshed on every call, so changes to the selected values show up in the
        // next resolution.
        delegate.setValues(CollectionArrays.toArray((List) getValues()));
        return delegate.resolveIndices(headers);
    }


    @Override
    public int[] resolveIndicesByName(String[] headers) {
        return resolveIndices(TokenArray.of(headers));
    }

    @Override
    public ColumnIndexResolver clone() {
        ColumnIndexResolver resolver = (ColumnIndexResolver) super.clone();
        // The delegate is cloned too, since a shared one would let one copy's setValues change the
        // other copy's lookups.
        resolver.delegate = (ParserInput) delegate.clone();
        return resolver;
    }

    public int findIndex(Enum column) {
        return delegate.indexOf(column.toString());
    }

}

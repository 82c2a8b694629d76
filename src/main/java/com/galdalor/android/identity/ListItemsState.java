/*
 * An item list that also keeps an owner and creates a new ColumnIndexResolver as its state on
 * every call.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class ListItemsState extends AbstractItemList {
    final Owner owner;

    public ListItemsState(Owner owner, List list) {
        super(list);
        this.owner = owner;
    }

    @Override
    public ParseStrategy createState() {
        return new ColumnIndexResolver();
    }
}

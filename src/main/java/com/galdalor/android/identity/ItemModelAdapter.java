/*
 * AbstractItemList over the given list whose createState returns a new DefaultState on each call.
 * The Owner is kept in a field.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class ItemModelAdapter extends AbstractItemList {
    final Owner owner;

    @Override
    public State2 createState() {
        return new DefaultState();
    }

    public ItemModelAdapter(Owner owner, List list) {
        super(list);
        this.owner = owner;
    }
}

/*
 * Consumer whose action on the captured list depends on operation. 1 removes all elements of the
 * given list, 0 adds the value cast to DateFormat, and any other value adds it cast to Class.
 */
package com.galdalor.android.identity;

import java.text.DateFormat;
import java.util.List;
import java.util.function.Consumer;

public final class ListMutator implements Consumer {
    public final int operation;
    public final List target;

    public ListMutator(List target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        int operation = this.operation;
        List list = this.target;
        switch (operation) {
            default: {
                list.add((Class)object);
                return;
            }
            case 1: {
                list.removeAll((List)object);
                return;
            }
            // Case 0 falls out of the switch to the add below.
            case 0: 
        }
        list.add((DateFormat)object);
    }
}

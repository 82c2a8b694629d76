/*
 * Holds a list of PrivateConstructorBase7 items by passing it, possibly null, to ListHolder.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CardListWrapper extends ListHolder {

    public CardListWrapper(@Nullable List<? extends PrivateConstructorBase7> list) {
        super((List) list);
    }
}

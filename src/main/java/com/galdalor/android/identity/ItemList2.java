/*
 * A list of ByteStringBase items supporting append, indexed read, duplication and a List view.
 */
package com.galdalor.android.identity;

import java.util.List;

public interface ItemList2 extends ItemList6 {
    void addItem(ByteStringBase byteStringBase);

    ItemList2 duplicate();

    ByteStringBase getItemAt(int i);

    List<?> getItems();
}

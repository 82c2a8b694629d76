/*
 * Holds the fixed pair of default items, PRIMARY first and SECONDARY second.
 */
package com.galdalor.android.identity;

public abstract class DefaultItemsHolder {
    static final DefaultItem[] defaultItems = {DefaultItems.PRIMARY, DefaultItems.SECONDARY};
}

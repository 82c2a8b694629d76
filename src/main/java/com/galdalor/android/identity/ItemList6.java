/*
 * Marker interface that extends the raw List and adds no members of its own.
 */
package com.galdalor.android.identity;

import java.util.List;

public interface ItemList6 extends List {
}

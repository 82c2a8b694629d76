/*
 * Supplies a new, empty TreeMap with natural key ordering on every get call.
 */
package com.galdalor.android.identity;

import java.util.TreeMap;

public final class TreeMapFactory implements ValueSupplier2 {

 @Override
 public Object get() {
        return new TreeMap();
    }
}

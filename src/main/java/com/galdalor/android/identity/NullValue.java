/*
 * A marker object whose string form is the fixed text NULL_VALUE.
 */
package com.galdalor.android.identity;

public final class NullValue {
    @Override
    public String toString()  {
        return "NULL_VALUE";
    }
}

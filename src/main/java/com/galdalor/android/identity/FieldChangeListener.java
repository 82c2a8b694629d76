/*
 * Callback interface taking a string and a field value on each change.
 */
package com.galdalor.android.identity;

public interface FieldChangeListener {
    void onFieldChanged(String str, FieldValue fieldValue);
}

/*
 * Callback interface that receives one boolean value through onChanged.
 */
package com.galdalor.android.identity;

public interface BooleanChangeListener {
    void onChanged(boolean value);
}

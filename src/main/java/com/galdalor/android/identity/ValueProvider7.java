/*
 * Declares a generic provide method that receives a Factory of plain Objects.
 */
package com.galdalor.android.identity;

public interface ValueProvider7 {
    <T> T provide(Factory factory);

    interface Factory {
        Object create();
    }
}

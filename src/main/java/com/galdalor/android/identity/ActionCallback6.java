/*
 * A callback with a single method that takes no arguments and returns nothing.
 */
package com.galdalor.android.identity;

public interface ActionCallback6 {
   void perform();
}

/*
 * A callback that takes no arguments and returns nothing, invoked through run.
 */
package com.galdalor.android.identity;

public interface ActionCallback7 {
   void run();
}

/*
 * Declares a single callback, execute, that takes no arguments and returns nothing.
 */
package com.galdalor.android.identity;

public interface Action2 {
   void execute();
}

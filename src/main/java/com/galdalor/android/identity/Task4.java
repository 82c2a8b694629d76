/*
 * Single-method callback contract whose run takes no arguments and returns nothing.
 */
package com.galdalor.android.identity;

public interface Task4 {
   void run();
}

/*
 * One-method interface whose navigate takes no arguments and returns nothing.
 */
package com.galdalor.android.identity;

public interface Navigator5 {
   void navigate();
}

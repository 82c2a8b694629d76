/*
 * Contract for an object that performs one navigation action with no arguments.
 */
package com.galdalor.android.identity;

public interface Navigator2 {
   void navigate();
}

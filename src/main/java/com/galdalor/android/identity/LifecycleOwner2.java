/*
 * Declares start, stop and destroy callbacks, with no default implementations.
 */
package com.galdalor.android.identity;

public interface LifecycleOwner2 {

   void onStart();

   void onStop();

   void onDestroy();
}

/*
 * Bridges one stored target to two AndroidX callback interfaces, so a launched activity's result
 * and a fragment result each reach a helper call that receives that target.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

public final class ActivityResultForwarder implements FragmentResultListener, ActivityResultCallback {
   public final BinaryFunction target;

   public ActivityResultForwarder(BinaryFunction target) {
      this.target = target;
   }

   @Override
   public final void onActivityResult(Object result) {
      // The cast assumes the activity contract yields a Boolean; any other result type throws
      // ClassCastException, and a null result throws NullPointerException on unboxing.
      ActivityResultHandler.handle(this.target, ((Boolean)result).booleanValue());
   }

   @Override
   public final void onFragmentResult(String requestKey, Bundle bundle) {
      FragmentKt.a(this.target, requestKey, bundle);
   }
}

/*
 * Zero-argument lambda that, on each invoke, fetches the presenter's current call recorder through
 * Presenter.getCallRecorderTL(...).get() and returns it cast to Recorder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CallRecorderProvider extends BaseLambda implements v88 {

   final Presenter presenter;

   public CallRecorderProvider(Presenter presenter) {
      super(0);
      this.presenter = presenter;
   }

   @Override
   @NotNull
   public final Recorder invoke() {
      Object obj = Presenter.getCallRecorderTL(this.presenter).get();
      qa9.o(obj, "callRecorderTL.get()");
      return (Recorder) obj;
   }
}

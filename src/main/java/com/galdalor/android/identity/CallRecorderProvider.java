package com.galdalor.android.identity;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class CallRecorderProvider extends BaseLambda implements Function0 {

   final Presenter presenter;

   public CallRecorderProvider(Presenter presenter) {
      super(0);
      this.presenter = presenter;
   }

   /**
    * Reads callRecorderTL on every call rather than caching it, so each invocation sees its
    * current value.
    */
   @Override
   @NotNull
   public final Recorder invoke() {
      Object obj = Presenter.getCallRecorderTL(this.presenter).get();
      Intrinsics.checkNotNullExpressionValue(obj, "callRecorderTL.get()");
      return (Recorder) obj;
   }
}

/*
 * A one-argument function that holds nineteen captured values. When invoked with a ParamsReceiver,
 * it posts one LaunchWithCapturesBlock, built from that receiver and all nineteen values, to the
 * shared EventBus and returns Unit. Nothing changes between calls, so each invocation posts a new
 * event carrying the same captures.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LambdaWithCaptures extends Lambda implements Function1 {
   final Object captured1;
   final Object captured10;
   final Object captured11;
   final Object captured12;
   final Object captured13;
   final Object captured14;
   final Object captured15;
   final Object captured16;
   final Object captured17;
   final Object captured18;
   final Object captured19;
   final Object captured2;
   final Object captured3;
   final Object captured4;
   final Object captured5;
   final Object captured6;
   final Object captured7;
   final Object captured8;
   final Object captured9;

   /**
    * Each valueN is stored in capturedN. The fields are declared in text order (1, 10 to 19, then
    * 2 to 9), but launch relies on the numeric pairing.
    */
   public LambdaWithCaptures(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7, Object value8, Object value9, Object value10, Object value11, Object value12, Object value13, Object value14, Object value15, Object value16, Object value17, Object value18, Object value19) {
      super(1);
      this.captured1 = value1;
      this.captured2 = value2;
      this.captured3 = value3;
      this.captured4 = value4;
      this.captured5 = value5;
      this.captured6 = value6;
      this.captured7 = value7;
      this.captured8 = value8;
      this.captured9 = value9;
      this.captured10 = value10;
      this.captured11 = value11;
      this.captured12 = value12;
      this.captured13 = value13;
      this.captured14 = value14;
      this.captured15 = value15;
      this.captured16 = value16;
      this.captured17 = value17;
      this.captured18 = value18;
      this.captured19 = value19;
   }

   public final void launch(@NotNull ParamsReceiver it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The receiver goes first, the captures follow in numeric order, and a final null fills the
      // last argument.
      EventBus.INSTANCE.post(new LaunchWithCapturesBlock(it, this.captured1, this.captured2, this.captured3, this.captured4, this.captured5, this.captured6, this.captured7, this.captured8, this.captured9, this.captured10, this.captured11, this.captured12, this.captured13, this.captured14, this.captured15, this.captured16, this.captured17, this.captured18, this.captured19, null));
   }

   /**
    * A null argument fails launch's null check, and a value that is not a ParamsReceiver fails the
    * cast with ClassCastException.
    */
   public Object invoke(Object it) {
      this.launch((ParamsReceiver)it);
      return Unit.INSTANCE;
   }
}

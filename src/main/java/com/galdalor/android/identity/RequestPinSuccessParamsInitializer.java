/*
 * Builder callback that copies the card from the request-PIN exit params into the entry params of
 * the PIN success screen. invoke casts its argument to the builder, runs configure on it and
 * returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestPinSuccessParamsInitializer extends Lambda implements Function1 {
   final RequestPinExitParams params;

   public RequestPinSuccessParamsInitializer(RequestPinExitParams params) {
      super(1);
      this.params = params;
   }

   public final void configure(@NotNull RequestPinSuccessScreenEntryParams.Builder $this$RequestPinSuccessScreenEntryParams) {
      Intrinsics.checkNotNullParameter($this$RequestPinSuccessScreenEntryParams, "$this$RequestPinSuccessScreenEntryParams");
      // Only the card is set here. Any other builder field keeps whatever value the builder
      // already had.
      $this$RequestPinSuccessScreenEntryParams.setCard(this.params.getCard());
    }

    @Override
    public Object invoke(Object o) {
        configure((RequestPinSuccessScreenEntryParams.Builder) o);
        return Unit.INSTANCE;
    }
}

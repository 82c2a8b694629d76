/*
 * Flow whose collect hands the collector and the channel's info to
 * CoroutineSuspendHelper.collectAll.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class MessageChannelFlow implements Flow {
   final MessageSendChannel channel;

   public MessageChannelFlow(MessageSendChannel channel) {
      this.channel = channel;
   }

   @Override
   @Nullable
   public Object collect(@NotNull FlowEmitter collector, @NotNull Continuation continuation) {
      Object result = CoroutineSuspendHelper.collectAll(collector, this.channel.getChannelInfo(), continuation);
      // The suspension marker is passed up unchanged so the caller suspends; any other result is
      // replaced by Unit.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}

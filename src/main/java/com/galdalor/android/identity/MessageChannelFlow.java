package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageChannelFlow implements Flow {
   final MessageSendChannel channel;

   public MessageChannelFlow(MessageSendChannel channel) {
      this.channel = channel;
   }

   @Override
   @Nullable
   public Object collect(@NotNull FlowEmitter collector, @NotNull Continuation1 continuation) {
      Object result = CoroutineSuspendHelper.collectAll(collector, this.channel.getChannelInfo(), continuation);
      // While collection is suspended, the suspension marker is passed back up. Once collection
      // finishes, Unit is returned whatever collectAll produced.
      if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}

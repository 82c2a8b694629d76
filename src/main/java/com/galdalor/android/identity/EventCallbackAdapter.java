/*
 * Connects CallbackStub's onEvent to a Channel.Listener. Each RawMessage is wrapped in a new
 * MessageWrapper and handed to the listener.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.channels.Channel;

public final class EventCallbackAdapter extends CallbackStub {
   final Channel.Listener callback;

   public EventCallbackAdapter(Channel channel, Channel.Listener callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final void onEvent(RawMessage message) {
      MessageWrapper wrapper = new MessageWrapper(message);
      this.callback.onMessage(wrapper);
   }
}

/*
 * Adapts a delegate callback to a Channel.Listener: each received RemoteCircleDelegate is wrapped
 * in a new RemoteCircleResult and passed to the listener.
 */
package com.galdalor.android.identity;

public final class ChannelResultCallback extends RemoteCircleCallback {
   final Channel.Listener listener;

   public ChannelResultCallback(Channel channel, Channel.Listener listener) {
      super();
      this.listener = listener;
   }

   @Override
   public final void onDelegateReceived(RemoteCircleDelegate delegate) {
      this.listener.onResult(new RemoteCircleResult(delegate));
   }
}

/*
 * Holds listeners and buffers one value for a later listener. dispatch calls every registered
 * callback in the order they were added, or stores the value as pending when none exist.
 * addCallback registers the new callback and hands it any pending value.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CallbackHolder {
   @NotNull
   private final List<x88> callbacks = new ArrayList<>();
   @Nullable
   private Object pendingValue;

   public final void clearPendingValue() {
      this.pendingValue = null;
   }

   public final void clearCallbacks() {
      this.callbacks.clear();
   }

   public final void dispatch(Object value) {
      if (this.callbacks.isEmpty()) {
         // No listener yet: keep the value until a callback is added.
         this.pendingValue = value;
      } else {

         x88 callback;
         for(Iterator<x88> iterator = this.callbacks.iterator(); iterator.hasNext(); callback.invoke(value)) {
            callback = iterator.next();
         }

      }
   }

   public final void addCallback(@NotNull x88 callback) {
      qa9.p(callback, "callback");
      this.callbacks.add(callback);
      Object pending = this.pendingValue;
      // Only the first callback added after a buffered dispatch gets the value, because it is
      // cleared right after. A second dispatch with no listeners overwrites the first, and a
      // buffered null is never replayed.
      if (pending != null) {
         callback.invoke(pending);
         this.clearPendingValue();
      }

   }
}

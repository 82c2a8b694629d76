/*
 * Collects events and an optional payload, then builds an EventBatchValue; events are required and
 * the payload may stay null.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

public final class EventBatchBuilder extends EventBatch.Builder {
   private Iterable<BatchEvent> events;
   private byte[] payload;

   @Override
   public EventBatch build() {
      // Names of unset required properties gather here; with events unset the message reads
      // "Missing required properties: events" and build throws IllegalStateException.
      String missing = "";
      if (this.events == null) {
         StringBuilder missingBuilder = new StringBuilder();
         missingBuilder.append("");
         missingBuilder.append(" events");
         missing = missingBuilder.toString();
      }

      if (missing.isEmpty()) {
         return new EventBatchValue(this.events, this.payload, null);
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Missing required properties:");
         message.append(missing);
         throw new IllegalStateException(message.toString());
      }
   }

   @Override
   public EventBatch.Builder setEvents(Iterable<BatchEvent> events) {
      // Because null is rejected here, build fails for missing events only when setEvents was
      // never called.
      if (events == null) {
         throw new NullPointerException("Null events");
      } else {
         this.events = events;
         return this;
      }
   }

   @Override
   public EventBatch.Builder setExtras(@Nullable byte[] extras) {
      this.payload = extras;
      return this;
   }
}

/*
 * Non-instantiable holder whose iterator method subscribes a new NotificationIterator to the
 * source's notifications and returns that iterator, so the subscription starts before iteration
 * begins.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

public final class SequenceIterators {
   private SequenceIterators() {
      throw new IllegalStateException("No instances!");
   }

   public static <T> Iterator<T> iterator(Observable source) {
      NotificationIterator notificationIterator = new NotificationIterator();
      source.asNotifications().observeWith(notificationIterator);
      return notificationIterator;
   }
}

package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class EventDispatchUtils {
   /**
    * Filters the items into a fresh list first, then calls each ResultCallback with the same data
    * in the container's order. Items of other types are skipped, and a null item list does
    * nothing.
    */
   public static final void dispatchToListeners(@NotNull ItemContainer2 listeners, @Nullable Object data) {
      Intrinsics.checkNotNullParameter(listeners, "<this>");
      Iterable items = listeners.getItems();
      if (items != null) {
         ArrayList callbacks = new ArrayList();

         for (Object item : items) {
            if (item instanceof ResultCallback) {
               callbacks.add(item);
            }
         }

         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((ResultCallback)iterator.next()).onResult(data);
         }
      }

   }
}

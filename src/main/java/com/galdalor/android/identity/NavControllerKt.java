/*
 * Extension helper that reports whether a destination id is on a navigation controller's back
 * stack. It tries the lookup and treats any thrown exception as absent.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavControllerKt {
   public static final boolean hasBackStackEntry(@NotNull NavController $this$hasBackStackEntry, int destinationId) {
      Intrinsics.checkNotNullParameter($this$hasBackStackEntry, "<this>");

      boolean found;
      try {
         found = false;
         $this$hasBackStackEntry.getBackStackEntry(destinationId);
         found = true;
      } catch (Exception e) {
         found = false;
      }

      return found;
   }
}

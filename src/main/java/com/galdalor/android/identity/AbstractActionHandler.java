/*
 * Base for handlers that are both a StateAction and a SessionController: every instance reports
 * the shared default marker as its session and no default callback, while resolve, onResult and
 * render are left to subclasses.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractActionHandler extends StateAction implements SessionController {
   @Override
   @NotNull
   public ThreadContextMarker getSession() {
      return MarkerConstants.DEFAULT_MARKER;
   }

   /**
    * Returns null for any result unless a subclass overrides it.
    */
   @Nullable
   public Function1 getDefaultCallback(Object result) {
      return null;
   }

   @Override
   @Nullable
   public abstract ThreadContextMarker resolve(Object value, @Nullable StateAction.Operation operation);

   @Override
   public abstract void onResult(Object value);

   public abstract void render(@NotNull ClosedMarker closed);
}

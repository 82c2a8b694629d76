/*
 * Produces the text "Building empty instance" followed by the formatted type, computed only when
 * invoke runs rather than at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyInstanceDescriptor extends Lambda implements Function0 {
   final mv9 type;

   public EmptyInstanceDescriptor(mv9 type) {
      super(0);
      this.type = type;
   }

   @Override
   @NotNull
   public final String invoke() {
      return "Building empty instance " + TypeNameFormatter.Companion.format(this.type);
   }
}

/*
 * Stateless singleton with a private constructor, so INSTANCE is the only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class Firebase {
   @NotNull
   public static final Firebase INSTANCE = new Firebase();

   private Firebase() {
   }
}

/*
 * Stateless singleton; the private constructor makes INSTANCE the only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DefaultInstanceHolder {
   @NotNull
   public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();

   private DefaultInstanceHolder() {
   }
}

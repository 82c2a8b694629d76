/*
 * Supplies no component bindings: getProviders always returns the shared immutable empty set.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public final class EmptyBindingsProvider implements BindingsProvider {
   @Override
   public @NonNull Set<ComponentBinding> getProviders() {
      return Collections.emptySet();
   }
}

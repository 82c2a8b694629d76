/*
 * Each invoke asks the owner for the declaration names matching KindFilter.SELECTED_KINDS, passing
 * null as the second argument, and returns that set unchanged.
 */
package com.galdalor.android.identity;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class FilterSetProvider extends LambdaBase implements Function0 {
   final FilterOwner owner;

   public FilterSetProvider(FilterOwner owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   @NotNull
   public final Set<DeclarationName> invoke() {
      return this.owner.computeNames(KindFilter.SELECTED_KINDS, null);
   }
}

/*
 * Fills a ViewFilterChipRepresentationParams builder with the owning view model's configuration
 * and one filter option, both captured at construction. invoke casts its argument to the builder,
 * configures it and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterChipInitializer extends Lambda implements Function1 {
   final ItemsViewModel owner;
   final FilterOption value;

   public FilterChipInitializer(ItemsViewModel owner, FilterOption value) {
      super(1);
      this.owner = owner;
      this.value = value;
   }

   public final void configureFilterChip(@NotNull ViewFilterChipRepresentationParams.Builder $this$ViewFilterChipRepresentationParams) {
      Intrinsics.checkNotNullParameter($this$ViewFilterChipRepresentationParams, "$this$ViewFilterChipRepresentationParams");
      // The configuration is fetched through a static accessor on ItemsViewModel each time the
      // function runs, not at construction.
      $this$ViewFilterChipRepresentationParams.setConfiguration(ItemsViewModel.getConfiguration(this.owner));
      $this$ViewFilterChipRepresentationParams.setFilterOption(this.value);
   }

   @Override
   public Object invoke(Object builder) {
      this.configureFilterChip((ViewFilterChipRepresentationParams.Builder)builder);
      return Unit.INSTANCE;
   }
}

/*
 * Turns the configured default pocket items into view items for a list, in configuration order,
 * and flags the one matching the selected key.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PocketListViewModel extends ViewModel {
   @NotNull
   private final PocketsConfiguration configuration;
   @NotNull
   private final PocketItemViewMapper pocketItemViewMapper;

   public PocketListViewModel(@NotNull PocketsConfiguration configuration, @NotNull PocketItemViewMapper pocketItemViewMapper) {
      super();
      this.configuration = configuration;
      this.pocketItemViewMapper = pocketItemViewMapper;
   }

   @NotNull
   public final List<ViewPocketItem> createPocketItems(@NotNull Context context, @NotNull String selectedPocketKey) {
      Iterable items = this.configuration.getDefaultPocketItems();
      // Pre-sizes the list to the item count when the iterable is a collection, and to 10
      // otherwise.
      ArrayList<ViewPocketItem> pocketItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

      for (PocketConfigurationItem pocketConfigurationItem : (Iterable<PocketConfigurationItem>) items) {
         // Selection compares the key with each item's image name by string equality. Several
         // items with that image name would all be marked selected, and a key that matches none
         // leaves every item unselected.
         boolean isSelected = Intrinsics.areEqual(selectedPocketKey, pocketConfigurationItem.getImageName());
         pocketItems.add(this.pocketItemViewMapper.mapPocketItem(pocketConfigurationItem, isSelected, context));
      }

      return pocketItems;
   }
}

/*
 * Function1 that fills a TravelDestination.Builder from the captured JSON data.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import com.galdalor.android.retail.journey.cardsmanagement.usecase.TravelDestinationJsonData;
import com.galdalor.android.retail.journey.cardsmanagement.usecase.TravelDestinationRegionJsonData;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a [TravelDestinationJsonData] into a [TravelDestination] domain model.
 */
public final class TravelDestinationBuilderInit extends Lambda implements Function1 {
   final TravelDestinationJsonData destination;

   public TravelDestinationBuilderInit(TravelDestinationJsonData destination) {
      super(1);
      this.destination = destination;
   }

   /**
    * Copies code and name directly, then converts each region into a TravelDestinationRegion made
    * from its code and name, keeping the source order.
    */
   public final void buildDestination(@NotNull TravelDestination.Builder $this$TravelDestination) {
      Intrinsics.checkNotNullParameter($this$TravelDestination, "$this$TravelDestination");
      $this$TravelDestination.setCode(this.destination.getCode());
      $this$TravelDestination.setName(this.destination.getName());
      Iterable regions = this.destination.getRegions();
      // When the JSON has no regions list, setRegions is never called, so the builder's regions
      // keep their existing value. An empty list still produces an empty list.
      if (regions != null) {
         // Presizes the list to the source size when regions is a Collection, otherwise to 10;
         // this only affects capacity, not contents.
         ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(regions, 10));
         Iterator iterator = regions.iterator();

         while(iterator.hasNext()) {
            TravelDestinationRegionJsonData regionData = (TravelDestinationRegionJsonData)iterator.next();
            TravelDestinationRegion region = new TravelDestinationRegion(regionData.getCode(), regionData.getName());
            list.add(region);
         }

         $this$TravelDestination.setRegions(list);
      }

   }

   /**
    * Function1 entry point: it casts the argument to the builder, so any other type throws
    * ClassCastException, and then returns Unit.
    */
   @Override
   public Object invoke(Object p1) {
      this.buildDestination((TravelDestination.Builder)p1);
      return Unit.INSTANCE;
   }
}

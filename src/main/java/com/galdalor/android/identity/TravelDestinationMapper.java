/*
 * Flattens travel destinations into a single list of TravelDestinationItem. A destination with
 * regions yields one item per region, using the region code and the destinationRegionTitle result.
 * A destination without regions yields one item, using its own code and the
 * destinationCountryTitle result. Every item is created with its flag false.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TravelDestinationMapper {
    @NotNull
    public final List<TravelDestinationItem> toDestinationItems(@NotNull final List<TravelDestination> travelDestinations, @NotNull final Function1 destinationCountryTitle, @NotNull final Function2 destinationRegionTitle) {
        Intrinsics.checkNotNullParameter(travelDestinations, "travelDestinations");
        Intrinsics.checkNotNullParameter(destinationCountryTitle, "destinationCountryTitle");
        Intrinsics.checkNotNullParameter(destinationRegionTitle, "destinationRegionTitle");
        final ArrayList list = new ArrayList<>();
        for (TravelDestination destination : travelDestinations) {
            final List destinationItems = new ArrayList<>();
            final Iterable regions = destination.getRegions();
            // Only null regions fall back to the country item; an empty regions list yields no
            // item at all for that destination.
            if (regions != null) {
                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(regions, 10));
                for (TravelDestinationRegion region : (Iterable<TravelDestinationRegion>) regions) {
                    // The title lambda's result is cast to String, so any other result type throws
                    // ClassCastException.
                    collection.add(new TravelDestinationItem(region.getCode(), (String) destinationRegionTitle.invoke(destination, region), false));
                }
                destinationItems.addAll(collection);
            }
            else {
                destinationItems.add(new TravelDestinationItem(destination.getCode(), (String) destinationCountryTitle.invoke(destination), false)
                );
            }
            // toSet drops duplicates within one destination by TravelDestinationItem equality and
            // keeps first-seen order. Equal items coming from different destinations all remain in
            // the list.
            CollectionsKt.addAll(list, CollectionsKt.toSet(destinationItems));
        }
        return list;
    }
}

/*
 * Fills a TravelNoticeDetailsScreenOnContinueExitParams builder from a FlightSearchViewModel's
 * current card items, destinations, departure and return dates and contact number. invoke casts
 * its argument to that builder, runs initialize and returns Unit. Destinations become a map from
 * each destination code to the list of its region codes, or to null when a destination has no
 * regions.
 */
package com.galdalor.android.identity;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;

public final class TravelNoticeDetailsInitializer extends Lambda implements Function1 {
    final FlightSearchViewModel owner;

    public TravelNoticeDetailsInitializer(FlightSearchViewModel flightSearchViewModel) {
        super(1);
        this.owner = flightSearchViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not such a Builder throws ClassCastException here.
        initialize((TravelNoticeDetailsScreenOnContinueExitParams.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void initialize(@NotNull TravelNoticeDetailsScreenOnContinueExitParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TravelNoticeDetailsScreenOnContinueExitParams");
        builder.setCardItems(FlightSearchViewModel.getCardItems(this.owner));
        Iterable<TravelDestination> destinations = FlightSearchViewModel.getDestinations(this.owner);
        // Presized to the destination count when destinations is a Collection, otherwise to 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(destinations, 10));
        for (TravelDestination travelDestination : destinations) {
            String code = travelDestination.getCode();
            Collection arrayList2;
            Iterable<TravelDestinationRegion> regions = travelDestination.getRegions();
            if (regions != null) {
                arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(regions, 10));
                for (TravelDestinationRegion region : regions) {
                    arrayList2.add(region.getCode());
                }
            } else {
                // A null regions list maps to a null value while an empty one maps to an empty
                // list, so the two cases stay distinguishable.
                arrayList2 = null;
            }
            arrayList.add(TuplesKt.to(code, arrayList2));
        }
        // toMap keeps the last pair for a repeated key. So destinations A with regions [x], then A
        // with [y], give A mapped to [y].
        builder.setDestinationIds(MapsKt.toMap((Iterable) arrayList));
        builder.setDepartureDate(FlightSearchViewModel.getDepartureDate(this.owner));
        builder.setReturnDate(FlightSearchViewModel.getReturnDate(this.owner));
        builder.setContactPhoneNumber(FlightSearchViewModel.getContactNumber(this.owner));
    }
}

/*
 * Builder callback that rebuilds the destination at index in the view model's destination list. It
 * copies the name and code and keeps the regions except those whose code equals filterValue.
 * invoke casts its argument to TravelDestination.Builder, fills it and returns Unit.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemFilterAction extends Lambda implements Function1 {
    final FlightSearchViewModel source;

    final int index;

    final String filterValue;

    public ItemFilterAction(FlightSearchViewModel flightSearchViewModel, int i, String str) {
        super(1);
        this.source  = flightSearchViewModel;
        this.index  = i;
        this.filterValue  = str;
    }

    public final void buildTravelDestination(@NotNull TravelDestination.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TravelDestination");
        // The list is fetched again for each field, and index must be valid for the get call to
        // succeed.
        builder.setName(((TravelDestination) FlightSearchViewModel.getDestinations(source).get(index)).getName());
        builder.setCode(((TravelDestination) FlightSearchViewModel.getDestinations(source).get(index)).getCode());
        Iterable iterable = ((TravelDestination) FlightSearchViewModel.getDestinations(source).get(index)).getRegions();
        ArrayList list;
        // Null regions stay null rather than becoming an empty list. Every matching region is
        // dropped, not just the first: region codes [A, B, A] with filterValue A give [B]. Because
        // areEqual is used, a null filterValue drops the regions whose code is null.
        if (iterable != null) {
            String filterValue = this.filterValue;
            list = new ArrayList();
            // keep every region except the one whose code matches filterValue
            for (Object element : iterable) {
                Object region;
                Object item = region = element;
                if (!Intrinsics.areEqual(((TravelDestinationRegion) region).getCode(), filterValue)) {
                    list.add(item);
                }
            }
        } else {
            list = null;
        }
        builder.setRegions(list);
    }

    @Override
    public Object invoke(Object o) {
        buildTravelDestination((TravelDestination.Builder) o);
        return Unit.INSTANCE;
    }
}

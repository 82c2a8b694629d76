/*
 * Maps card spending limits to frequency options for the cards management screens.
 */
package com.galdalor.android.identity;


import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LimitConfigMapper implements ItemMapper2 {
    @Override
    @NotNull
    public List<SpendingLimitsFrequencyOption> mapItems(@NotNull CardsManagementConfiguration configuration, @NotNull List<CardSpendingLimit> limits) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(limits, "limits");
        // The list is sized to the input, so one option is made for each limit, in input order. An
        // empty input gives an empty list.
        ArrayList<SpendingLimitsFrequencyOption> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(limits, 10));
        for (CardSpendingLimit limit : limits) {
            // Each option is keyed by the limit's id. Its details come from a lambda that captures
            // both the limit and the configuration.
            arrayList.add(LimitDsl.buildLimit(limit.getLimitId(), new LimitConfigurationLambda(limit, configuration)));
        }
        return arrayList;
    }
}

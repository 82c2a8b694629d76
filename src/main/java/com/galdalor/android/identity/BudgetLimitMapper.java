/*
 * Turns a list of budget spending limits into one channel object per distinct channel name. A
 * first pass drops every limit whose channel string was already seen, keeping input order. A
 * second pass hands each remaining limit to ChannelBuilderKt.createChannel, with its channel name
 * and a configurator built from the lower-cased name, the configuration and the limit.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BudgetLimitMapper implements BudgetLimitMapping {
    @Override
    @NotNull
    public List<BudgetLimitSpendingPropertyChannel> map(@NotNull CardsManagementConfiguration configuration, @NotNull List<BudgetSpendingLimit> limits) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(limits, "limits");
        // Keep only the first limit for each channel.
        HashSet<String> seenChannels = new HashSet<>();
        ArrayList<BudgetSpendingLimit> listDistinctBy = new ArrayList<>();
        Iterator<BudgetSpendingLimit> iterator = limits.iterator();
        while (iterator.hasNext()) {
            BudgetSpendingLimit limit = iterator.next();
            // add returns false for a channel already in the set, so only the first limit per
            // channel passes. The match is exact: "ATM" and "atm" both survive, and both then get
            // "atm" as their lower-cased name.
            if (seenChannels.add(limit.getChannel())) {
                listDistinctBy.add(limit);
            }
        }
        ArrayList<BudgetLimitSpendingPropertyChannel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listDistinctBy, 10));
        for (BudgetSpendingLimit budgetSpendingLimit : listDistinctBy) {
            String lowerCase = budgetSpendingLimit.getChannel().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            arrayList.add(ChannelBuilderKt.createChannel(budgetSpendingLimit.getChannel(), new BudgetLimitSpendingPropertyChannelOptionsConfigurator(lowerCase, configuration, budgetSpendingLimit)));
        }
        return arrayList;
    }
}

/*
 * Narrows the dashboard's configured tiles to those the user is entitled to. process removes each
 * tile whose class belongs to a feature missing from the given entitlement collection. It then
 * hands the remaining list, together with this filter, to FilteredTilesBlock and returns what
 * ScopeDslKt.buildScope produces. Tiles are matched to features through the feature and class
 * pairs in tileClassesByFeature, comparing simple class names.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.TuplesKt;

import com.galdalor.android.retail.journey.app.universal.feature_filter.UserEntitlementFeature;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;

public final class FeatureJourneyFilter implements CollectionProcessor {
    @NotNull
    private final DashboardJourneyConfiguration configuration;
    @NotNull
    private final Map<UserEntitlementFeature, Class<? extends BaseTileFragment>> classByFeature;
    @NotNull
    private final List<Pair<UserEntitlementFeature, Class<? extends BaseTileFragment>>> tileClassesByFeature;

    public FeatureJourneyFilter(@NotNull DashboardJourneyConfiguration dashboardJourneyConfiguration) {
        Intrinsics.checkNotNullParameter(dashboardJourneyConfiguration, "dashboardJourneyConfiguration");
        this.configuration = dashboardJourneyConfiguration;
        this.classByFeature = MapsKt.mapOf(TuplesKt.to(UserEntitlementFeature.ACCOUNTS_TRANSACTIONS, TransactionTileFragment.class), TuplesKt.to(UserEntitlementFeature.ACCOUNTS_TRANSACTIONS, AccountsTileFragment.class), TuplesKt.to(UserEntitlementFeature.ACCOUNTS_TRANSACTIONS, TotalBalanceTileFragment.class));
        // Each pair links a feature to one tile class, and a feature may appear in several pairs;
        // excludeFeatures walks this list so that every pair is applied.
        this.tileClassesByFeature = CollectionsKt.listOf(TuplesKt.to(UserEntitlementFeature.ACCOUNTS_TRANSACTIONS, TransactionTileFragment.class), TuplesKt.to(UserEntitlementFeature.ACCOUNTS_TRANSACTIONS, AccountsTileFragment.class), TuplesKt.to(UserEntitlementFeature.ACCOUNTS_TRANSACTIONS, TotalBalanceTileFragment.class));
    }

    /**
     * Static accessor that gives code outside this class the configuration.
     */
    public static final DashboardJourneyConfiguration getConfiguration(FeatureJourneyFilter featureJourneyFilter) {
        return featureJourneyFilter.configuration;
    }

    @Override
    @Nullable
    public Object process(@NotNull Collection<? extends UserEntitlementFeature> collection, @NotNull Continuation continuation) {
        // Filtering finishes before the block is built, so FilteredTilesBlock only ever sees the
        // tiles allowed for this collection.
        return ScopeDslKt.buildScope(new FilteredTilesBlock(excludeFeatures(collection), this));
    }

    private final List<TileDefinition> excludeFeatures(Collection<? extends UserEntitlementFeature> collection) {
        // Starts from the full configured list and narrows it one pair at a time.
        List list = this.configuration.getTileDefinitions();
        for (Pair<UserEntitlementFeature, Class<? extends BaseTileFragment>> pair : this.tileClassesByFeature) {
            UserEntitlementFeature userEntitlementFeature = pair.getFirst();
            // A feature present in the collection keeps its tiles, and only missing features
            // remove any. Example: with an empty collection all three pairs apply, so tiles of
            // TransactionTileFragment, AccountsTileFragment and TotalBalanceTileFragment are all
            // removed.
            if (!collection.contains(userEntitlementFeature)) {
                Iterable iterable = list;
                Collection arrayList = new ArrayList();
                for (Object obj : iterable) {
                    // The comparison uses simple names, so classes with the same simple name in
                    // different packages count as the same tile.
                    String simpleName = ((TileDefinition) obj).getTileClass().getSimpleName();
                    Class cls = pair.getSecond();
                    // A null class in a pair compares as null against non-null simple names, so
                    // that pair removes no tile.
                    if (!Intrinsics.areEqual(simpleName, cls != null ? cls.getSimpleName() : null)) {
                        arrayList.add(obj);
                    }
                }
                // The filtered copy replaces list, so each later pair filters what the earlier
                // pairs left.
                list = CollectionsKt.toList(arrayList);
            }
        }
        // Returns a new list even when nothing was removed, so callers do not hold the
        // configuration's own list.
        return CollectionsKt.toList(list);
    }
}

/*
 * Removes bottom-menu items for features the user is not entitled to. The constructor maps four
 * entitlement features to navigation tab ids. process copies the configured items and, for each
 * mapped feature absent from the given collection, strips the items matched by a
 * FeatureTabPredicate built for that feature. It then returns a configuration rebuilt from the
 * remaining items.
 */
package com.galdalor.android.identity;

import kotlin.TuplesKt;
import com.galdalor.android.retail.journey.app.universal.feature_filter.UserEntitlementFeature;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;

public final class EntitlementFilter implements FeatureEntitlementsHandler {

    @NotNull
    private final BottomMenuConfiguration configuration;

    @NotNull
    private final Map<UserEntitlementFeature, Integer> featureTabIds;

    public EntitlementFilter(@NotNull BottomMenuConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
        // Only these four features can cause removal; a feature outside this map is never checked,
        // even when it is absent from the entitlement collection.
        this.featureTabIds = MapsKt.mapOf(TuplesKt.to(UserEntitlementFeature.ACCOUNTS_TRANSACTIONS,
                        com.galdalor.android.retail.journey.app.universal.R.navigation.universal_app_accounts_tab),
                TuplesKt.to(UserEntitlementFeature.CARDS,
                        com.galdalor.android.retail.journey.app.universal.R.navigation.universal_app_cards_tab),
                TuplesKt.to(UserEntitlementFeature.MOVE_MONEY,
                        com.galdalor.android.retail.journey.app.universal.R.navigation.universal_app_move_money_tab),
                TuplesKt.to(UserEntitlementFeature.POCKETS,
                        com.galdalor.android.retail.journey.app.universal.R.navigation.universal_app_pockets_tab));
    }

    public static boolean testPredicate(Function1 predicate, Object item) {
        return invokePredicate(predicate, item);
    }

    /**
     * Static accessor for the private map, usable from code that holds only the filter instance.
     */
    public static final Map getFeatureTabIds(EntitlementFilter filter) {
        return filter.featureTabIds;
    }

    private static final boolean invokePredicate(Function1 predicate, Object item) {
        Intrinsics.checkNotNullParameter(predicate, "$tmp0");
        // The Boolean result is unboxed here, so a predicate returning null throws
        // NullPointerException.
        return (Boolean) predicate.invoke(item);
    }

    @Override
    @Nullable
    public Object process(@NotNull Collection<? extends UserEntitlementFeature> set, @NotNull Continuation continuation) {
        // toMutableList makes a new list, so removeIf below never changes the configuration's own
        // item list.
        List items = CollectionsKt.toMutableList(this.configuration.getItems());
        for (UserEntitlementFeature feature : this.featureTabIds.keySet()) {
            // Example: with set = {CARDS, POCKETS}, items for ACCOUNTS_TRANSACTIONS and MOVE_MONEY
            // are removed; an empty set removes items for all four features.
            if (!set.contains(feature)) {
                FeatureTabPredicate predicate = new FeatureTabPredicate(this, feature);
                items.removeIf(new SwitchPredicate(0, predicate));
            }
        }

        // The result is returned directly without suspending, so the continuation is not used.
        BottomMenuConfiguration.Builder builder = this.configuration.getBuilder();
        builder.setItems(items);
        return builder.build();
    }
}

/*
 * Supplies the reason choices for the select-reason screen; ReplaceCardSelectReasonUiMapper
 * registers it as the reasons provider.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

/**
 * Returns list of {@link ReplaceCardReasonItem} objects for provided card
 * that contains all possible replace reasons.
 */
public final class ReplaceCardReasonOptionsMapper extends Lambda implements Function1 {
    public static final ReplaceCardReasonOptionsMapper INSTANCE = new ReplaceCardReasonOptionsMapper();

    public ReplaceCardReasonOptionsMapper() {
        super(1);
    }

    @NotNull
    public final List<ReplaceCardReasonItem> invoke(@NotNull CardItem2 cardItem) {
        // The order is fixed as lost, stolen, damaged. Each slot is built fresh through
        // ReplaceCardScreens' static access bridges, because the item builders there are private.
        ReplaceCardReasonItem[] items = new ReplaceCardReasonItem[3];
        ReplaceCardScreens screens = ReplaceCardScreens.INSTANCE;
        items[0] = ReplaceCardScreens.access$lostReasonOption(screens);
        items[1] = ReplaceCardScreens.access$stolenReasonOption(screens);
        items[2] = ReplaceCardScreens.access$damagedReasonOption(screens);
        return CollectionsKt.listOf(items);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((CardItem2) o);
    }
}

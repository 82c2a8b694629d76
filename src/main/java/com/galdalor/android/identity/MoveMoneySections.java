/*
 * Builds the configuration of the move-money screen: a title, a content description and two
 * sections, one holding the make-a-transfer item and the other the scheduled-transfers item.
 * Callers may pass an initializer, which receives the builder after these defaults are set. The
 * shared moveMoneyKey identifies this menu instance.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.app.universal.R;
import com.galdalor.android.retail.journey.more.MenuItem2;
import com.galdalor.android.retail.journey.more.MoreConfiguration;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class MoveMoneySections {
    @NotNull
    private static final MenuInstanceId.Custom moveMoneyKey = new MenuInstanceId.Custom("universal-app-move-money");
    /**
     * Both items are created once and shared by every configuration built here.
     */
    @NotNull
    private static final MenuItem2 makeTransferItem = new MenuItem2(new DeferredText.Resource(R.string.universalApp_moveMoney_item_makeATransfer_title), new DeferredText.Resource(R.string.universalApp_moveMoney_item_makeATransfer_subtitle), new IconResource.Resource(R.drawable.backbase_ic_compare_arrows, TintColorSetter.INSTANCE), new TextColor.AttributeColor(R.attr.colorSelected), new PaymentsJourneyNavigation());
    @NotNull
    private static final MenuItem2 scheduledTransfersItem = new MenuItem2(new DeferredText.Resource(R.string.universalApp_moveMoney_item_scheduledTransfers_title), new DeferredText.Resource(R.string.universalApp_moveMoney_item_scheduledTransfers_subtitle), new IconResource.Resource(R.drawable.backbase_ic_update, TintColorSetter.INSTANCE), new TextColor.AttributeColor(R.attr.colorSelected), new MainScreenUpcomingPaymentsAction());

    /**
     * Default-argument entry point: when bit 1 of mask is set, the passed function is replaced by
     * the no-op initializer, so the defaults stay unchanged. Example: mask 1 ignores function,
     * while mask 0 keeps it.
     */
    public static MoreConfiguration buildMoveMoney$default(Function1 function, int mask, Object marker) {
        if ((mask & 1) != 0) {
            function = NoOpMoveMoneyInit.INSTANCE;
        }
        return buildMoveMoney(function);
    }

    public static final MoreConfiguration buildMoveMoney(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        MoreConfiguration.MoreConfigurationBuilder builder = new MoreConfiguration.MoreConfigurationBuilder();
        builder.setScreenTitle(new DeferredText.Resource(R.string.universalApp_moveMoney_title));
        builder.setContentDescription(new DeferredText.Resource(R.string.universalApp_moveMoney_contentDescription));
        // Each item gets its own section with a single element.
        builder.setSections(CollectionsKt.listOf(new MenuSection[]{new MenuSection(CollectionsKt.listOf(makeTransferItem)), new MenuSection(CollectionsKt.listOf(scheduledTransfersItem))}));
        // Runs after the defaults are set, so the initializer can replace the title, description
        // or sections before build.
        initializer.invoke(builder);
        return builder.build();
    }

    @NotNull
    public static final MenuInstanceId.Custom getMoveMoneyKey() {
        return moveMoneyKey;
    }
}

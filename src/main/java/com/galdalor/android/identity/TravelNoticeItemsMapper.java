package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class TravelNoticeItemsMapper implements LoanSummaryProvider {
    @NotNull
    public static final TravelNoticeItemsMapper instance = new TravelNoticeItemsMapper();

    private TravelNoticeItemsMapper() {
    }

    @NotNull
    public List<SummaryStackItem> mapItems(@NotNull RequestConfig requestConfig) {
        SummaryStackItem summaryStackItem;
        Intrinsics.checkNotNullParameter(requestConfig, "params");
        String amountText = requestConfig.getData().getAmount();
        BigDecimal amount;
        if (amountText != null) {
            // Malformed amount text makes the BigDecimal constructor throw NumberFormatException,
            // which is not caught here.
            amount = new BigDecimal(amountText);
        } else {
            amount = null;
        }
        SummaryStackItem[] summaryStackItemArr = new SummaryStackItem[4];
        IconResource icon = requestConfig.getConfiguration().getSummaryConfiguration().getIcon();
        String title = requestConfig.getData().getTitle();
        // The icon row is always present. Only its content description becomes null when there is
        // no title.
        summaryStackItemArr[0] = new SummaryStackDeferredIconRow(icon, 0, title != null ? ContentDescriptionFactory.create(requestConfig.getConfiguration().getContentDescriptions().getTitle(), title) : null, 2, null);
        String description = requestConfig.getData().getDescription();
        if (description != null) {
            summaryStackItem = TextRow.withContentDescription(new DeferredText.Constant(description), ContentDescriptionFactory.create(requestConfig.getConfiguration().getContentDescriptions().getDescription(), description));
        } else {
            summaryStackItem = null;
        }
        summaryStackItemArr[1] = summaryStackItem;
        SummaryStackItem holderAdditionsRow = null;
        // Holder additions need both the configuration flag and a non-null value. If either is
        // missing, the row is dropped.
        if (requestConfig.getConfiguration().getSummaryConfiguration().isHolderAdditionsEnabled()) {
            String holderAdditions = requestConfig.getData().getHolderAdditions();
            if (holderAdditions != null) {
                holderAdditionsRow = TextRow.withAccessibilityDescription(new DeferredText.Constant(holderAdditions), requestConfig.getConfiguration().getSummaryConfiguration().getAccessibilityConfiguration().getGeneralAccountAccessibilityProvider().resolve(ConfigDsl12.buildConfig(new TravelNoticeItemsMapper$mapItems$3$1$1(requestConfig, holderAdditions))));
            }
        }
        summaryStackItemArr[2] = holderAdditionsRow;
        // The amount row needs both an amount and a currency. An amount without a currency is
        // dropped.
        summaryStackItemArr[3] = amount != null && requestConfig.getData().getCurrency() != null ? new SummaryStackRowAmount(amount, requestConfig.getData().getCurrency(), 0, 4, null) : null;
        return ArraysKt.filterNotNull(summaryStackItemArr);
    }
}

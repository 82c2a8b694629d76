/*
 * Fills one TransactionRowItem builder from a transaction and the pockets journey configuration.
 * The title comes from the counterparty or the description. The subtitle, amount colour, signed
 * amount text, accessibility prefix and icon each come from a two-way choice on the credit/debit
 * indicator. invoke is the Function1 entry point: it casts its argument to the builder and returns
 * Unit. The indicator is read fresh for every choice, so all five choices agree only while the
 * transaction keeps returning the same indicator.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.transactions.dtos.CreditDebitIndicatorItem;
import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionRowItemBinder extends Lambda implements Function1 {

    final TransactionItem3 transaction;
    final PocketsJourneyConfiguration resources;

    public TransactionRowItemBinder(TransactionItem3 transaction, PocketsJourneyConfiguration resources) {
        super(1);
        this.transaction = transaction;
        this.resources = resources;
    }

    public final void bindRow(@NotNull TransactionRowItem.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionRowItem");
        String counterPartyName = transaction.getCounterPartyName();
        // Falls back to the description when the counterparty name is null; a non-null name is
        // used even if it is empty.
        builder.setTitle(DeferredTextUtils.toDeferredText(counterPartyName == null ? transaction.getDescription() : counterPartyName));
        CreditDebitIndicatorItem item = transaction.getCreditDebitIndicator();
        // The switch map turns the indicator's ordinal into a case number. Only cases 1 and 2
        // exist, and any other value throws NoWhenBranchMatchedException. A null indicator throws
        // NullPointerException at ordinal().
        // Case 1 is CREDIT and case 2 is DEBIT (enum ordinals 0 and 1).
        int[] iArr = {1, 2};
        DeferredText subtitle;
        switch (iArr[item.ordinal()]) {
            case 1:
                subtitle = resources.getDetailsScreenConfiguration().getTransactions().getCreditTransactionText();
                break;
            case 2:
                subtitle = resources.getDetailsScreenConfiguration().getTransactions().getDebitTransactionText();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        builder.setSubtitle(subtitle);
        Amount4 amountValue = transaction.getTransactionAmountCurrency();
        String transformedAmount = null;
        // When the currency or its amount is missing, no colour is set and the accessory text is
        // built from null.
        BigDecimal decimal = amountValue != null ? amountValue.getAmount() : null;
        if (decimal != null) {
            long sign;
            // The sign is chosen by a second switch on the indicator rather than by reusing the
            // first result.
            switch (iArr[transaction.getCreditDebitIndicator().ordinal()]) {
                case 1:
                    sign = 1L;
                    break;
                case 2:
                    // Example: an amount of 25.00 on the debit branch becomes -25.00, while the
                    // credit branch leaves it at 25.00.
                    sign = -1;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            BigDecimal decimal3 = BigDecimal.valueOf(sign);
            Intrinsics.checkNotNullExpressionValue(decimal3, "valueOf(sign)");
            BigDecimal decimal2 = decimal.multiply(decimal3);
            Intrinsics.checkNotNullExpressionValue(decimal2, "this.multiply(other)");
            // Read again rather than taken from amountValue; both come from the same getter.
            String currencyCode = transaction.getTransactionAmountCurrency().getCurrencyCode();
            TextColor.AttributeColor accessoryTextColorAttr;
            switch (iArr[transaction.getCreditDebitIndicator().ordinal()]) {
                case 1:
                    // Credits use the success colour attribute, debits the on-surface colour
                    // attribute.
                    accessoryTextColorAttr = new TextColor.AttributeColor(com.galdalor.android.retail.journey.pockets.R.attr.colorSuccess);
                    break;
                case 2:
                    accessoryTextColorAttr = new TextColor.AttributeColor(com.galdalor.android.retail.journey.pockets.R.attr.colorOnSurface);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            builder.setAccessoryTextColor(accessoryTextColorAttr);
            // The formatter receives the signed amount, so the minus sign comes from the step
            // above.
            // The sign is already applied above, so the journey's currency formatter only formats the value.
            transformedAmount = resources.getCurrencyFormatter().format(decimal2, currencyCode);
        }
        builder.setAccessoryText(DeferredTextUtils.toDeferredText(transformedAmount));
        int accessibilityPrefixString;
        switch (iArr[transaction.getCreditDebitIndicator().ordinal()]) {
            case 1:
                accessibilityPrefixString = com.galdalor.android.retail.journey.pockets.R.string.pockets_details_transactions_labels_accessibility_prefix_incoming;
                break;
            case 2:
                accessibilityPrefixString = com.galdalor.android.retail.journey.pockets.R.string.pockets_details_transactions_labels_accessibility_prefix_outgoing;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Only the incoming or outgoing prefix string is set as accessibility text; the amount and
        // title are not added here.
        builder.setAccessibilityText(new FormatText.ResourceText(accessibilityPrefixString));
        IconResource icon;
        switch (iArr[transaction.getCreditDebitIndicator().ordinal()]) {
            case 1:
                icon = resources.getDetailsScreenConfiguration().getTransactions().getCreditTransactionIcon();
                break;
            case 2:
                icon = resources.getDetailsScreenConfiguration().getTransactions().getDebitTransactionIcon();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Icons come from the same transactions section of the details screen configuration as the
        // subtitle texts.
        builder.setIcon(icon);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException for any argument that is not a
        // TransactionRowItem.Builder.
        bindRow((TransactionRowItem.Builder) p1);
        return Unit.INSTANCE;
    }
}

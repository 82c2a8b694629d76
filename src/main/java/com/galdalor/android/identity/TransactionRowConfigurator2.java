/*
 * Fills a TransactionRowItem builder for one transaction. The mapped transaction type picks the
 * accessory colours and the subtitle; the signed amount, counterparty title and three text styles
 * are then set the same way for every type.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.model.TransactionType;
import com.zaldedor.mobile.common.model.TransactionTypeMapper;
import com.galdalor.deferredresources.DeferredText;

import java.util.Currency;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionRowConfigurator2 extends Lambda implements Function1 {
    final TransactionItem transaction;

    public TransactionRowConfigurator2(TransactionItem transaction) {
        super(1);
        this.transaction = transaction;
    }

    public final void configureRow(@NotNull TransactionViewState.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionRowItem");
        TransactionType transactionType = TransactionTypeMapper.mapTransactionType(TransactionType.Companion, this.transaction);
        String category;
        // A null type from the mapper throws NullPointerException in this switch; a type other
        // than NORMAL, PENDING or DECLINED leaves colours and subtitle unset.
        switch (transactionType) {
            case NORMAL: {
                // Normal rows take both the accessory text and the subtitle colour from the
                // theme's textColor attribute; pending and declined rows set only the accessory
                // text colour.
                builder.setAccessoryTextColor(new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.textColor));
                builder.setAccessorySubtitleColor(new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.textColor));
                // The category as plain text, "" when it is missing (as in TransactionSummaryItemsProvider).
                String rowCategory = this.transaction.getCategory();
                builder.setSubtitle(DeferredTextUtils.toDeferredText(rowCategory == null ? "" : rowCategory));
                break;
            }
            case PENDING: {
                builder.setAccessoryTextColor(new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.pedningTransactionColor));
                // Pending and declined rows show a fixed translated string instead of the
                // category.
                builder.setSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_pending_description));
                break;
            }
            case DECLINED: {
                builder.setAccessoryTextColor(new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.pedningTransactionColor));
                builder.setSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_declined));
                break;
            }
        }

        // A null amount leaves both currency and number null, so the formatter receives null for
        // each.
        Amount2 amount = NumberConverter.getTransactionAmount(this.transaction);
        Currency currency = null;
        if (amount != null) {
            currency = amount.getCurrency();
        }
        Number number = null;
        if (amount != null) {
            number = amount.getValue();
        }
        // The number goes in as its toString text and the currency as its Currency.getCurrencyCode
        // code; the remaining arguments are passed to the formatter's default-argument entry point
        // as they stand.
        String formattedAmount2 = AmountFormatter2.formatSignedAmount$default(number != null ? number.toString() : null, currency != null ? currency.getCurrencyCode() : null, false, true, null, 20, null);
        builder.setAccessoryText(new DeferredText.Constant(formattedAmount2));
        // A missing counterparty name becomes an empty title rather than null.
        category = this.transaction.getCounterPartyName();
        if (category == null) {
            category = "";
        }
        builder.setTitle(new DeferredText.Constant(category));
        // The three text styles are applied after the texts and are the same for every transaction
        // type.
        builder.setTitleStyle(new TextAppearance.Resource(com.galdalor.zaldedor_resources.R.style.AccountItem_Zaldedor_TitleTextAppearance));
        builder.setSubtitleStyle(new TextAppearance.Resource(com.galdalor.zaldedor_resources.R.style.AccountItem_Zaldedor_SubTitleTextAppearance));
        builder.setAccessoryTextStyle(new TextAppearance.Resource(com.galdalor.zaldedor_resources.R.style.AccountItem_Zaldedor_AmountTextAppearance));
    }

    @Override
    public Object invoke(Object object) {
        this.configureRow((TransactionViewState.Builder) object);
        return Unit.INSTANCE;
    }
}

/*
 * Turns account fields into optional rows for an account details list, and each factory returns
 * null instead of a row when its value is missing, so callers can skip empty fields. Plain string
 * values go through createItemBuilder, which titles the row from a string resource and shows the
 * value as constant text. The public variants then add a copy flag, a field editor action or an
 * unmasking attribute before building. Amounts and dates are formatted first and then routed into
 * these same paths. The static $default helpers fill an omitted copy flag with a constant false.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;

import androidx.annotation.StringRes;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorAttribute;
import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;
import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class  DetailItemFactory {

    /**
     * Wraps the char sequence as deferred text and delegates to createTitledItem, which drops the
     * row only when that deferred text is null.
     */
    @Nullable
    public final AccountDetailsRow createCharSequenceItem(@NotNull DeferredText title, @Nullable CharSequence charSequence, @NotNull BooleanValueSource isCopyAvailable) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(isCopyAvailable, "isCopyAvailable");
        return createTitledItem(title, DeferredTextUtils.toDeferredText(charSequence), isCopyAvailable);
    }

    /**
     * Returns null for a null or blank value; otherwise the copy flag given here decides whether
     * the row offers copying.
     */
    @Nullable
    public final AccountDetailsRow createCopyableItem(@StringRes int labelRes, @Nullable String value, @NotNull BooleanValueSource isCopyEnabled) {
        Intrinsics.checkNotNullParameter(isCopyEnabled, "isCopyEnabled");
        AccountDetailsRow.Builder createItemBuilder = createItemBuilder(labelRes, value);
        if (createItemBuilder != null) {
            createItemBuilder.setCopyAvailable(isCopyEnabled);
        }
        return createItemBuilder != null ? createItemBuilder.build() : null;
    }

    /**
     * The label argument is the shown value, not a title. A non-blank value gets a row with
     * exactly one external action, a request configuration built around the given field editor
     * attribute.
     */
    @Nullable
    public final AccountDetailsRow createEditableFieldItem(@StringRes int labelRes, @Nullable String label, @NotNull AccountDetailsFieldEditorAttribute field) {
        Intrinsics.checkNotNullParameter(field, "field");
        AccountDetailsRow.Builder createItemBuilder = createItemBuilder(labelRes, label);
        if (createItemBuilder != null) {
            createItemBuilder.setExternalActionConfigurations(CollectionsKt.listOf(RequestConfigBuilderKt.buildRequestConfig(new FieldEditorActionConfiguration(field))));
        }
        if (createItemBuilder != null) {
            return createItemBuilder.build();
        }
        return null;
    }

    /**
     * A non-blank value gets a row that records which attribute unmasks it and whether copying is
     * offered.
     */
    @Nullable
    public final AccountDetailsRow createMaskableItem(@StringRes int labelRes, @Nullable String label, @NotNull MaskableAttribute attribute, @NotNull BooleanValueSource isCopyEnabled) {
        Intrinsics.checkNotNullParameter(attribute, "attribute");
        Intrinsics.checkNotNullParameter(isCopyEnabled, "isCopyEnabled");
        AccountDetailsRow.Builder createItemBuilder = createItemBuilder(labelRes, label);
        if (createItemBuilder != null) {
            createItemBuilder.setUnmaskingAttributeName(attribute);
            createItemBuilder.setCopyAvailable(isCopyEnabled);
        }
        if (createItemBuilder != null) {
            return createItemBuilder.build();
        }
        return null;
    }

    /**
     * Unlike createItemBuilder, this drops the row only when the deferred text is null, with no
     * blank check; the row is built through BuilderHelper from a configurator holding the title,
     * text and copy flag.
     */
    @Nullable
    public final AccountDetailsRow createTitledItem(@NotNull DeferredText title, @Nullable DeferredText deferredText, @NotNull BooleanValueSource isCopyAvailable) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(isCopyAvailable, "isCopyAvailable");
        if (deferredText == null) {
            return null;
        }
        return (AccountDetailsRow) BuilderHelper.build(new AccountDetailsRowConfigurator(title, deferredText, isCopyAvailable));
    }

    @Nullable
    public final AccountDetailsRow.Builder createItemBuilder(@StringRes int labelRes, @Nullable String value) {
        // Blank means empty or whitespace only, so "  " yields null just as null does.
        if (value == null || StringsKt.isBlank(value)) {
            return null;
        }
        AccountDetailsRow.Builder builder = new AccountDetailsRow.Builder();
        builder.setTitle(new DeferredText.Resource(labelRes));
        builder.setValue(new DeferredText.Constant(value));
        return builder;
    }

    public static
    AccountDetailsRow createCharSequenceItem$default(DetailItemFactory detailItemFactory, DeferredText deferredText, CharSequence charSequence, BooleanValueSource booleanValueSource, int i, Object obj) {
        // Bit 4 in the mask marks the third argument, the copy flag, as omitted, and it then
        // becomes Constant(false). For example, mask 4 turns a null flag into false, while mask 0
        // passes the given flag on.
        if ((i & 4) != 0) {
            booleanValueSource = new BooleanValueSource.Constant(false);
        }
        return detailItemFactory.createCharSequenceItem(deferredText, charSequence, booleanValueSource);
    }

    public static
    AccountDetailsRow createCopyableItem$default(DetailItemFactory detailItemFactory, int i, String str, BooleanValueSource booleanValueSource, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            booleanValueSource = new BooleanValueSource.Constant(false);
        }
        return detailItemFactory.createCopyableItem(i, str, booleanValueSource);
    }

    public static
    AccountDetailsRow createMaskableItem$default(DetailItemFactory detailItemFactory, int i, String str, MaskableAttribute maskableAttribute, BooleanValueSource booleanValueSource, int i2, Object obj) {
        // Here the copy flag is the fourth argument, so its omitted bit is 8 rather than 4.
        if ((i2 & 8) != 0) {
            booleanValueSource = new BooleanValueSource.Constant(false);
        }
        return detailItemFactory.createMaskableItem(i, str, maskableAttribute, booleanValueSource);
    }

    public static
    AccountDetailsRow createTitledItem$default(DetailItemFactory detailItemFactory, DeferredText deferredText, DeferredText deferredText2, BooleanValueSource booleanValueSource, int i, Object obj) {
        if ((i & 4) != 0) {
            booleanValueSource = new BooleanValueSource.Constant(false);
        }
        return detailItemFactory.createTitledItem(deferredText, deferredText2, booleanValueSource);
    }

    @Nullable
    public final AccountDetailsRow createFormattedAmount(@StringRes int labelRes, @Nullable String currency, @Nullable BigDecimal amount) {
        // The copy flag is fixed to false, and a null or blank formatted result drops the row
        // through createCopyableItem.
        return createCopyableItem(labelRes, AccountFormatUtils.formatNumber(currency, amount), new BooleanValueSource.Constant(false));
    }

    @Nullable
    public final AccountDetailsRow createDateItem(@StringRes int labelRes, @Nullable OffsetDateTime offsetDateTime, @NotNull AccountsAndTransactionsConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // A null date gives no row. Otherwise the date is wrapped with the configuration, rendered
        // by the configured account details date formatter, and passed on with mask 4, so the row
        // is not copyable.
        if (offsetDateTime != null) {
            return createTitledItem$default(this, new DeferredText.Resource(labelRes), configuration.getAccountsScreen().getAccountDetailsOffsetDateTimeFormatter().resolve(TextFormatter.build(new DateTimeItem(offsetDateTime, configuration))), null, 4, null);
        }
        return null;
    }

    @Nullable
    public final AccountDetailsRow createFromAmount(@StringRes int labelRes, @Nullable String currency, @Nullable String amountText) {
        // Text that does not parse as an amount is shown raw and not copyable, or dropped when
        // null or blank. A parsed amount is formatted together with the currency.
        BigDecimal amount = amountText != null ? StringsKt.toBigDecimalOrNull(amountText) : null;
        // For example, "12.50" parses and goes to createFormattedAmount with the currency, while
        // "n/a" fails to parse and is shown as typed through mask 4, which sets the copy flag to
        // false.
        if (amount == null) {
            return createCopyableItem$default(this, labelRes, amountText, null, 4, null);
        }
        return createFormattedAmount(labelRes, currency, amount);
    }
}

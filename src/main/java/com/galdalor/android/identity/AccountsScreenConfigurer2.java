package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function1 applied to AccountsScreenConfiguration.Builder. It sets the localized screen title,
 * the header text style and an empty toolbar. invoke always returns Unit.
 */
public final class AccountsScreenConfigurer2 extends Lambda implements Function1 {
    public static final AccountsScreenConfigurer2 INSTANCE = new AccountsScreenConfigurer2();

    public AccountsScreenConfigurer2() {
        super(1);
    }

    /**
     * Public mapper from a card DTO to its account row. It delegates to toAccountItem.
     */
    public static AccountRowItem mapAccountItem(CreditCard2 dto, boolean isFavorite) {
        return toAccountItem(dto, isFavorite);
    }

    /**
     * dto must be non-null. A missing booked balance or currency becomes "" before formatting, so
     * the right-hand amount text is always set.
     */
    private static final AccountRowItem toAccountItem(CreditCard2 dto, boolean isFavorite) {
        Intrinsics.checkParameterIsNotNull(dto, "dto");
        AccountRowItem.AccountRowItemBuilder createBuilder = new AccountRowItem.AccountRowItemBuilder();
        createBuilder.setAccountId(dto.getId());
        createBuilder.setTitle(NumberConverter.getAccountName(dto));
        createBuilder.setTitleStyle(new TextAppearance.Resource(com.galdalor.zaldedor_resources.R.style.AccountItem_Zaldedor_TitleTextAppearance));
        createBuilder.setSubtitle(NumberConverter.getSubtitle(dto));
        createBuilder.setSubtitleStyle(new TextAppearance.Resource(com.galdalor.zaldedor_resources.R.style.AccountItem_Zaldedor_SubTitleTextAppearance));
        String bookedBalance = dto.getBookedBalance();
        String string = bookedBalance != null ? bookedBalance : "";
        String currency = dto.getCurrency();
        // 28 is binary 11100, which marks the third, fourth and fifth arguments as defaulted. The
        // false, false and null written here are therefore not used.
        createBuilder.setRightAccessoryText(AmountFormatter2.formatSignedAmount$default(string, currency != null ? currency : "", false, false, null, 28, null));
        createBuilder.setRightAccessoryTextStyle(new TextAppearance.Resource(com.galdalor.zaldedor_resources.R.style.AccountItem_Zaldedor_AmountTextAppearance));
        createBuilder.setRightAccessorySubtitleStyle(new TextAppearance.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.style.AccountListItemSupportTextAppearance));
        createBuilder.setIcon(new IconResource.Resource(NumberConverter.getIconId(dto, false)));
        return createBuilder.build();
    }

    public final void configureAccountsScreen(@NotNull AccountsScreenConfiguration.Builder $this$AccountsScreenConfiguration) {
        Intrinsics.checkParameterIsNotNull($this$AccountsScreenConfiguration, "$this$AccountsScreenConfiguration");
        // The built AccountsScreenConfiguration has no header items, toolbar elevation, search bar,
        // cards section title or card options provider, so the former setHeaderItems(emptyList()),
        // setToolbarElevationDisplayed(true), setShowSearchBar(false),
        // setCardsSectionTitle(accounts_cards_section_title) and setCardOptionsProvider(...) calls
        // have no counterpart here.
        // setShowAddAccountButton(false) and setShowEditButton(false): this version edits and adds
        // (links) accounts through its toolbar's manage-accounts item, so the app shows no item.
        $this$AccountsScreenConfiguration.setToolbarMenuItems(CollectionsKt.emptyList());
        DeferredText.Resource resource = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.accounts_screen_title);
        $this$AccountsScreenConfiguration.setScreenTitle(resource);
        $this$AccountsScreenConfiguration.setHeaderTextStyle(new TextAppearance.Resource(com.galdalor.zaldedor_resources.R.style.AccountItem_Zaldedor_HeaderTextAppearance));
    }

    @Override
    public Object invoke(Object builder) {
        configureAccountsScreen((AccountsScreenConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }
}

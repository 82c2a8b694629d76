/*
 * Derives what a favourite-account entry shows: a status badge icon, its name, a formatted
 * balance, a type icon and a subtitle. Each method reads the entry's product summary item and the
 * accounts screen configuration from its config. The badge and subtitle methods first resolve the
 * item into account details, then test the inactive rule before the closed rule, so an account
 * matching both is shown as inactive. The balance and subtitle choices depend on the product kind
 * name string.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;
import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteAccountMapper {

	@NotNull
	public static final FavoriteAccountMapper instance = new FavoriteAccountMapper();

	private FavoriteAccountMapper() {
	}

	/**
	 * Returns the primary badge icon for an inactive account, the secondary badge for a closed
	 * one, or null when neither rule matches. A new status checker is built for each test.
	 */
	@Nullable
	public final AccountIcon iconFor(@NotNull ProductSummaryConfig favoriteAccount) {
		Intrinsics.checkNotNullParameter(favoriteAccount, "favoriteAccount");
		AccountsScreenConfiguration config = favoriteAccount.getConfig().getAccountsScreen();
		ParcelableMarker2 product = favoriteAccount.getConfig().getProductSummaryItemMapper().resolveAccountDetails(favoriteAccount.getProductSummaryItem());
		return config.isAccountInactive().matches(ProductStatusChecks.create(new ProductStatusCheckerConfigurer(product))) ? AccountIconFactory.create(new  BadgeConfigurationLambda(config)) : favoriteAccount.getConfig().getAccountsScreen().isAccountClosed().matches(
			ProductStatusChecks.create(new ProductStatusCheckerConfigurer(product))
		) ? AccountIconFactory.create(new SecondaryBadgeConfigurationLambda(config)) : null;
	}

	/**
	 * The text is the item's name, not an amount.
	 */
	@NotNull
	public final DeferredText formatAmount(@NotNull ProductSummaryConfig favoriteAccount) {
		Intrinsics.checkNotNullParameter(favoriteAccount, "favoriteAccount");
		return new DeferredText.Constant(String.valueOf(favoriteAccount.getProductSummaryItem().getName()));
	}

	/**
	 * Returns null when no balance applies. Otherwise the balance is formatted with the item's own
	 * currency code, so each entry uses its own currency.
	 */
	@Nullable
	public final DeferredText formatDecimal(@NotNull ProductSummaryConfig favoriteAccount) {
		Intrinsics.checkNotNullParameter(favoriteAccount, "favoriteAccount");
		BigDecimal decimal = resolveBalance(favoriteAccount);
		DeferredText.Constant result;
		if (decimal != null) {
			CurrencyFormatter3 formatter = new CurrencyFormatter3();
			formatter.setCurrencyCode(String.valueOf(favoriteAccount.getProductSummaryItem().getCurrency()));
			String formatted = formatter.format(decimal);
			result = new DeferredText.Constant(formatted);
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * Chooses the balance by product kind. Savings Account, Term Deposit and Loan break out to the
	 * booked balance. Investment Account gives the current investment value. General Account,
	 * Credit Card and Current Account give the available balance. A null kind, or any other kind
	 * such as Debit Card, gives null.
	 */
	private final BigDecimal resolveBalance(ProductSummaryConfig favoriteAccount) {
		String type = favoriteAccount.getProductSummaryItem().getProductKindName();
		if (type != null) {
			switch (type) {
				case "Savings Account":
					break;
				case "Term Deposit":
					break;
				case "Investment Account":
					return favoriteAccount.getProductSummaryItem().getCurrentInvestmentValue();
				case "Loan":
					break;
				case "General Account":
					return favoriteAccount.getProductSummaryItem().getAvailableBalance();
				case "Credit Card":
					return favoriteAccount.getProductSummaryItem().getAvailableBalance();
				case "Current Account":
					return favoriteAccount.getProductSummaryItem().getAvailableBalance();
				default:
					return null;
			}
			return favoriteAccount.getProductSummaryItem().getBookedBalance();
		}
		return null;
	}

	/**
	 * Picks the icon for each known kind. General Account, a null kind and any unlisted kind all
	 * fall through to the default icon.
	 */
	@NotNull
	public final IconResource resolveTypeLabel(@NotNull ProductSummaryConfig favoriteAccount) {
		Intrinsics.checkNotNullParameter(favoriteAccount, "favoriteAccount");
		AccountsScreenConfiguration config = favoriteAccount.getConfig().getAccountsScreen();
		String type = favoriteAccount.getProductSummaryItem().getProductKindName();
		if (type != null) {
			switch (type) {
				case "Debit Card":
					return config.getDebitCardIcon();
				case "Savings Account":
					return config.getSavingsAccountIcon();
				case "Term Deposit":
					return config.getTermDepositIcon();
				case "Investment Account":
					return config.getInvestmentAccountIcon();
				case "Loan":
					return config.getLoanAccountIcon();
				case "Credit Card":
					return config.getCreditCardIcon();
				case "Current Account":
					return config.getCurrentAccountIcon();
				default:
					break;
			}
		}
		return config.getDefaultAccountIcon();
	}

	/**
	 * Returns the inactive caption, else the closed caption, else a masked account label. The
	 * label uses the number for Debit Card, General Account and Credit Card. Loan uses IBAN and
	 * BBAN with AccountType.Loan. Savings Account, Term Deposit, Investment Account and Current
	 * Account use IBAN and BBAN through the shared call below.
	 */
	@NotNull
	public final DeferredText resolveSubtitle(@NotNull ProductSummaryConfig favoriteAccount) {
		Intrinsics.checkNotNullParameter(favoriteAccount, "favoriteAccount");
		AccountsScreenConfiguration config = favoriteAccount.getConfig().getAccountsScreen();
		ParcelableMarker2 product = favoriteAccount.getConfig().getProductSummaryItemMapper().resolveAccountDetails(favoriteAccount.getProductSummaryItem());
		DeferredText text;
		if (config.isAccountInactive().matches(ProductStatusChecks.create(new ProductStatusCheckerParamsConfigurer(product)))) {
			text = config.getInactiveAccountCaption();
		} else if (config.isAccountClosed().matches(
			ProductStatusChecks.create(new ProductStatusCheckerParamsConfigurer(product))
		)) {
			text = config.getClosedAccountCaption();
		} else {
			String type = favoriteAccount.getProductSummaryItem().getProductKindName();
			String label;
			// Breaking out of l1 keeps the label chosen in the switch. Breaking out of l2, or a
			// null kind, sets the label to null instead.
			l1:
			{
				l2:
				{
					if (type != null) {
						switch (type) {
							case "Debit Card":
								label = AccountFormatUtils.maskAccount$default(favoriteAccount.getConfig(), favoriteAccount.getProductSummaryItem().getNumber(), null, null, null, 28,
									null);
								break l1;
							case "Savings Account":
								break;
							case "Term Deposit":
								break;
							case "Investment Account":
								break;
							case "Loan":
								label = AccountFormatUtils.maskAccount$default(favoriteAccount.getConfig(), null, favoriteAccount.getProductSummaryItem().getIBAN(),
									favoriteAccount.getProductSummaryItem().getBBAN(), AccountType.Loan, 2, null);
								break l1;
							case "General Account":
								label = AccountFormatUtils.maskAccount$default(favoriteAccount.getConfig(), favoriteAccount.getProductSummaryItem().getNumber(), null, null, null, 28,
									null);
								break l1;
							case "Credit Card":
								label = AccountFormatUtils.maskAccount$default(favoriteAccount.getConfig(), favoriteAccount.getProductSummaryItem().getNumber(), null, null, null, 28, null);
								break l1;
							case "Current Account":
								break;
							default:
								// An unknown kind leaves by l2, so its label becomes null.
								break l2;
						}
						// remaining known kinds are shown by their account numbers
						label = AccountFormatUtils.maskAccount$default(favoriteAccount.getConfig(), null, favoriteAccount.getProductSummaryItem().getIBAN(), favoriteAccount.getProductSummaryItem().getBBAN(),
							null, 18, null);
						break l1;
					}
				}
				label = null;
			}
			// A null label becomes empty text, so the method never returns null.
			text = label != null ? new DeferredText.Constant(label) : new  DeferredText.Constant("");
		}
		return text;
	}
}

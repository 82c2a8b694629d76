/*
 * Converts arrangement-client models (product summaries, accounts, cards, loans, deposits,
 * preferences and their enums) into the journey's own models, and turns journey request values
 * (order-by fields, sort direction, request parameters) into client values. Most conversions share
 * one shape: a null input returns null, otherwise a dedicated configurer or initializer fills a
 * builder that is then built. List and set variants apply the single-item conversion to each
 * element in input order. The class holds no fields, so results depend only on the arguments and
 * the helper classes called. The summary-flattening method builds its Account3 entries inline
 * instead of reusing the per-type converters.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApiParams;
import com.galdalor.android.client.gen2.arrangementclient2.model.BaseProduct;
import com.galdalor.android.client.gen2.arrangementclient2.model.CardDetails;
import com.galdalor.android.client.gen2.arrangementclient2.model.CreditCard;
import com.galdalor.android.client.gen2.arrangementclient2.model.CreditCardProductKinds;
import com.galdalor.android.client.gen2.arrangementclient2.model.CurrentAccount;
import com.galdalor.android.client.gen2.arrangementclient2.model.CurrentAccountProductKinds;
import com.galdalor.android.client.gen2.arrangementclient2.model.CustomProductKind;
import com.galdalor.android.client.gen2.arrangementclient2.model.DebitCard;
import com.galdalor.android.client.gen2.arrangementclient2.model.DebitCardItem;
import com.galdalor.android.client.gen2.arrangementclient2.model.DebitCardProductKinds;
import com.galdalor.android.client.gen2.arrangementclient2.model.ExternalProductItem;
import com.galdalor.android.client.gen2.arrangementclient2.model.ExternalProductKindItem;
import com.galdalor.android.client.gen2.arrangementclient2.model.GeneralAccount;
import com.galdalor.android.client.gen2.arrangementclient2.model.InterestDetails;
import com.galdalor.android.client.gen2.arrangementclient2.model.InvestmentAccount;
import com.galdalor.android.client.gen2.arrangementclient2.model.InvestmentAccountProductKinds;
import com.galdalor.android.client.gen2.arrangementclient2.model.Loan;
import com.galdalor.android.client.gen2.arrangementclient2.model.LoanProductKinds;
import com.galdalor.android.client.gen2.arrangementclient2.model.MaskableAttribute;
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductItem;
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummary;
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryItem;
import com.galdalor.android.client.gen2.arrangementclient2.model.SavingsAccount;
import com.galdalor.android.client.gen2.arrangementclient2.model.SavingsAccountProductKinds;
import com.galdalor.android.client.gen2.arrangementclient2.model.SortDirection;
import com.galdalor.android.client.gen2.arrangementclient2.model.StateItem;
import com.galdalor.android.client.gen2.arrangementclient2.model.SummaryAggregatedBalance;
import com.galdalor.android.client.gen2.arrangementclient2.model.SummaryProductKindItem;
import com.galdalor.android.client.gen2.arrangementclient2.model.TermDeposit;
import com.galdalor.android.client.gen2.arrangementclient2.model.TermDepositProductKinds;
import com.galdalor.android.client.gen2.arrangementclient2.model.UserPreferences;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_use_case.models.OrderByField;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.product_summary_dtos.common.TimeUnit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields and keeps no state between calls, so the same instance can be reused for any
 * number of conversions. Many configurers are constructed with this instance next to their input;
 * the private single-item converters exist only to be reached through the public list methods.
 */
public final class ProductMapper {

    /**
     * A null amount returns null before the currency is looked at, so a missing balance never
     * yields an amount that carries only a currency. A non-null amount is passed on with the
     * currency as given, even when the currency is null. Example: (new BigDecimal("125.50"),
     * "EUR") builds an Amount2 from both values through AmountBuilderBlock, while (null, "EUR")
     * returns null. Callers in toAccountSummaries parse their balance strings before calling this.
     */
    private final Amount2 toMoney(BigDecimal amount, String currency) {
        return amount != null ? BuildUtils.build(new AmountBuilderBlock(amount, currency)) : null;
    }

    /**
     * Creates an empty builder, lets CreditCardPopulateAction write the card's values into it, and
     * builds the result. The action gets this mapper as well as the card. Reached only through
     * toCreditCards, which supplies the cards one at a time.
     */
    private final CreditCard2 toCreditCard(CreditCard card) {
        CreditCard2.Builder builder = new CreditCard2.Builder();
        new CreditCardPopulateAction(card, this).populateBuilder(builder);
        return builder.build();
    }

    /**
     * Unlike the credit-card path, no builder is created here: SettingsDslKt.build takes the
     * configurer, which holds this mapper and the account, and returns the finished
     * CurrentAccount2. Used by toCurrentAccounts for each element.
     */
    private final CurrentAccount2 toCurrentAccount(CurrentAccount account) {
        return SettingsDslKt.build(new CurrentAccountConfigurer(this, account));
    }

    /**
     * Delegates the whole construction to ConfigDslKt3.buildConfig with a converter that holds
     * this mapper and the card. Used by toDebitCards for each element.
     */
    private final DebitCard2 toDebitCard(DebitCard card) {
        return ConfigDslKt3.buildConfig(new DebitCardConverterAction(this, card));
    }

    /**
     * Builds through DslBuilder9 with a GeneralAccountMapper that holds this mapper and the
     * account. Used by toGeneralAccounts for each element.
     */
    private final GeneralAccount2 toGeneralAccount(GeneralAccount account) {
        return DslBuilder9.build(new GeneralAccountMapper(this, account));
    }

    /**
     * Builder is filled in place by InvestmentAccountBuilderBlock.configure and only then built,
     * so every value set by the block is present in the result. Used by toInvestmentAccounts.
     */
    private final InvestmentAccount3 toInvestmentAccount(InvestmentAccount account) {
        InvestmentAccount3.Builder builder = new InvestmentAccount3.Builder();
        new InvestmentAccountBuilderBlock(account, this).configure(builder);
        return builder.build();
    }

    /**
     * A loan becomes a DescriptionSource produced by its LoanBuilder, not a loan-named type;
     * LoanDtoBuilder fills that builder using the loan and this mapper. Used by toLoans.
     */
    private final DescriptionSource toLoan(Loan loan) {
        DescriptionSource.LoanBuilder builder = new DescriptionSource.LoanBuilder();
        new LoanDtoBuilder(loan, this).configure(builder);
        return builder.build();
    }

    /**
     * SavingsAccountInitializer.applyTo fills the builder from the account before build is called.
     * Used by toSavingsAccounts.
     */
    private final SavingsAccount2 toSavingsAccount(SavingsAccount account) {
        SavingsAccount2.Builder builder = new SavingsAccount2.Builder();
        new SavingsAccountInitializer(account, this).applyTo(builder);
        return builder.build();
    }

    /**
     * Term deposits map to SearchResultDetails, the same result type family as investment accounts,
     * through their own mapper.
     */
    private final SearchResultDetails toTermDeposit(TermDeposit deposit) {
        // The builder is created here and filled by TermDepositMapper, which receives this mapper
        // too, before build runs.
        SearchResultDetails.Builder builder = new SearchResultDetails.Builder();
        new TermDepositMapper(deposit, this).configure(builder);
        return builder.build();
    }

    /**
     * A null set returns null rather than an empty set. Each item is built through
     * ConfigBuilderKt29.build with a DebitCardItemInitializer that gets only the item, whereas
     * toDebitCardSet goes through toDebitCardItem and DebitCardItemBuilder; both paths use the
     * same build entry point but different block classes.
     */
    @Nullable
    public final Set<DebitCardItem2> toDebitCardSetLazy(@Nullable Set<DebitCardItem> items) {
        Set<DebitCardItem2> debitCardItemSet;
        if (items != null) {
            // collectionSizeOrDefault returns the size of any Collection, so the list is sized
            // exactly to the input; the fallback of 10 applies only to iterables that are not
            // collections.
            Collection<DebitCardItem2> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (DebitCardItem item : items) {
                mapped.add(ConfigBuilderKt29.build(new DebitCardItemInitializer(item)));
            }
            // Kotlin's toSet keeps first-seen order and collapses results that are equal, so the
            // returned set can hold fewer elements than the input had; an empty input yields an
            // empty set.
            debitCardItemSet = CollectionsKt.toSet(mapped);
        } else {
            debitCardItemSet = null;
        }
        return debitCardItemSet;
    }

    @NotNull
    public final List<DebitCard2> toDebitCards(@NotNull List<DebitCard> products) {
        // A null list from a Java caller fails here with an exception naming "products", before
        // any element is read.
        Intrinsics.checkNotNullParameter(products, "products");
        // Sized to the input, so the result holds exactly one DebitCard2 per input card in the
        // same order; an empty input gives an empty list.
        ArrayList<DebitCard2> cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator<DebitCard> iterator = products.iterator();
        while (iterator.hasNext()) {
            cards.add(toDebitCard(iterator.next()));
        }
        return cards;
    }

    /**
     * Same null and set handling as toDebitCardSetLazy, but each element goes through the public
     * toDebitCardItem, so a null element fails that method's parameter check.
     */
    @Nullable
    public final Set<DebitCardItem2> toDebitCardSet(@Nullable Set<DebitCardItem> items) {
        Set<DebitCardItem2> debitCardItemSet;
        if (items != null) {
            Collection<DebitCardItem2> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator<DebitCardItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                mapped.add(toDebitCardItem(iterator.next()));
            }
            // Two items that map to equal DebitCardItem2 values end up as one entry, since the
            // list is turned into a set here.
            debitCardItemSet = CollectionsKt.toSet(mapped);
        } else {
            debitCardItemSet = null;
        }
        return debitCardItemSet;
    }

    /**
     * Null input returns null; otherwise ExternalProductConfigurer fills the builder using the
     * item and this mapper.
     */
    @Nullable
    public final ExternalProductItem2 toExternalProduct(@Nullable ExternalProductItem item) {
        if (item == null) {
            return null;
        }
        ExternalProductItem2.ExternalProductItemBuilder builder = new ExternalProductItem2.ExternalProductItemBuilder();
        new ExternalProductConfigurer(item, this).configure(builder);
        return builder.build();
    }

    /**
     * Null input returns null. The configurer here is given only the item, not this mapper.
     */
    @Nullable
    public final ExternalProductKind toExternalProductKind(@Nullable ExternalProductKindItem item) {
        if (item == null) {
            return null;
        }
        ExternalProductKind.Builder builder = new ExternalProductKind.Builder();
        new ExternalProductKindConfigurer(item).configureItem(builder);
        return builder.build();
    }

    /**
     * One GeneralAccount2 per input account, in input order; a null list fails the parameter check
     * before the loop.
     */
    @NotNull
    public final List<GeneralAccount2> toGeneralAccounts(@NotNull List<GeneralAccount> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        ArrayList<GeneralAccount2> accounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator<GeneralAccount> iterator = products.iterator();
        while (iterator.hasNext()) {
            accounts.add(toGeneralAccount(iterator.next()));
        }
        return accounts;
    }

    /**
     * Null details return null; otherwise InterestDetailsBuilderAction copies the details into the
     * builder, with no reference to this mapper.
     */
    @Nullable
    public final InterestDetails2 toInterestDetails(@Nullable InterestDetails details) {
        if (details == null) {
            return null;
        }
        InterestDetails2.Builder builder = new InterestDetails2.Builder();
        new InterestDetailsBuilderAction(details).applyDetails(builder);
        return builder.build();
    }

    /**
     * One InvestmentAccount3 per input element, in the same order, built through the private
     * toInvestmentAccount.
     */
    @NotNull
    public final List<InvestmentAccount3> toInvestmentAccounts(@NotNull List<InvestmentAccount> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        ArrayList<InvestmentAccount3> accounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator<InvestmentAccount> iterator = products.iterator();
        while (iterator.hasNext()) {
            accounts.add(toInvestmentAccount(iterator.next()));
        }
        return accounts;
    }

    /**
     * The result type is DescriptionSource because toLoan produces that type; the list keeps one
     * entry per loan in input order.
     */
    @NotNull
    public final List<DescriptionSource> toLoans(@NotNull List<Loan> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        ArrayList<DescriptionSource> loans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator<Loan> iterator = products.iterator();
        while (iterator.hasNext()) {
            loans.add(toLoan(iterator.next()));
        }
        return loans;
    }

    /**
     * Null returns null. ProductStateInitializer.configureState fills the builder;
     * toStateItemDetails produces the same ProductState type from the same input through
     * ProductStateConfigurer instead, so the two may be filled by different blocks.
     */
    @Nullable
    public final ProductState toStateItem(@Nullable StateItem item) {
        if (item == null) {
            return null;
        }
        ProductState.Builder builder = new ProductState.Builder();
        new ProductStateInitializer(item).configureState(builder);
        return builder.build();
    }

    /**
     * One SavingsAccount2 per input element in input order; a null list fails the parameter check.
     */
    @NotNull
    public final List<SavingsAccount2> toSavingsAccounts(@NotNull List<SavingsAccount> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        ArrayList<SavingsAccount2> accounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator<SavingsAccount> iterator = products.iterator();
        while (iterator.hasNext()) {
            accounts.add(toSavingsAccount(iterator.next()));
        }
        return accounts;
    }

    /**
     * Unlike the other list converters, this accepts a null list and returns null for it, and it
     * can return fewer items than it was given.
     */
    @Nullable
    public final List<TransactionItem2> toBaseProducts(@Nullable List<BaseProduct> products) {
        ArrayList<TransactionItem2> arrangements;
        if (products != null) {
            // Not pre-sized, since null elements are dropped and the final size is not known in
            // advance.
            arrangements = new ArrayList<>();
            Iterator<BaseProduct> iterator = products.iterator();
            while (iterator.hasNext()) {
                TransactionItem2 arrangement = toBaseProduct(iterator.next());
                // toBaseProduct returns null only for a null element, so this drops null entries.
                // Example: [p1, null, p2] yields a list of two converted products in that order.
                if (arrangement != null) {
                    arrangements.add(arrangement);
                }
            }
        } else {
            arrangements = null;
        }
        return arrangements;
    }

    /**
     * One deposit per input, in input order, each yielding SearchResultDetails.
     */
    @NotNull
    public final List<SearchResultDetails> toTermDeposits(@NotNull List<TermDeposit> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        ArrayList<SearchResultDetails> deposits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator<TermDeposit> iterator = products.iterator();
        while (iterator.hasNext()) {
            deposits.add(toTermDeposit(iterator.next()));
        }
        return deposits;
    }

    @Nullable
    public final TimeUnit toTimeUnit(@Nullable com.galdalor.android.client.gen2.arrangementclient2.model.TimeUnit unit) {
        // Starts as null so a null unit skips the switch and reaches the return unchanged.
        TimeUnit timeUnit = null;
        if (unit != null) {
            // Each client constant (D, W, M, Y) maps to the journey unit of the same meaning. A
            // null unit returns null.
            switch (unit) {
                case D:
                    timeUnit = TimeUnit.Day;
                    break;
                case W:
                    timeUnit = TimeUnit.Week;
                    break;
                case M:
                    timeUnit = TimeUnit.Month;
                    break;
                case Y:
                    timeUnit = TimeUnit.Year;
                    break;
                // Any client constant other than the four handled above throws here instead of
                // returning null.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        return timeUnit;
    }

    /**
     * A null item fails the parameter check, which is why toDebitCardSet, calling this per
     * element, rejects null elements. The item is built through ConfigBuilderKt29.build with
     * DebitCardItemBuilder.
     */
    @NotNull
    public final DebitCardItem2 toDebitCardItem(@NotNull DebitCardItem debitCardDto) {
        Intrinsics.checkNotNullParameter(debitCardDto, "debitCardDto");
        return ConfigBuilderKt29.build(new DebitCardItemBuilder(debitCardDto));
    }

    /**
     * Converts a set of journey order-by fields to the client enum. A null set returns null;
     * otherwise every element must have a counterpart or the whole call fails, with no partial
     * result returned.
     */
    @Nullable
    public final Set<com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField> toOrderByFields(@Nullable Set<? extends OrderByField> fields) {
        Set<com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField> orderByFieldSet;
        if (fields != null) {
            Collection<com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
            // Switching on an enum reference that is null throws a NullPointerException, so the
            // set must not contain null elements.
            for (OrderByField orderByField : fields) {
                com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField field;
                // Each journey constant maps to the client constant of the same name. Example:
                // {BookedBalance, IBAN} becomes the client set {BookedBalance, IBAN}, in the same
                // iteration order.
                switch (orderByField) {
                    case Name:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.Name;
                        break;
                    case BankAlias:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.BankAlias;
                        break;
                    case BookedBalance:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.BookedBalance;
                        break;
                    case AvailableBalance:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.AvailableBalance;
                        break;
                    case CreditLimit:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.CreditLimit;
                        break;
                    case IBAN:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.IBAN;
                        break;
                    case BBAN:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.BBAN;
                        break;
                    case BIC:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.BIC;
                        break;
                    case Currency:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.Currency;
                        break;
                    case ExternalTransferAllowed:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.ExternalTransferAllowed;
                        break;
                    case UrgentTransferAllowed:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.UrgentTransferAllowed;
                        break;
                    case AccruedInterest:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.AccruedInterest;
                        break;
                    case PrincipalAmount:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.PrincipalAmount;
                        break;
                    case CurrentInvestmentValue:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.CurrentInvestmentValue;
                        break;
                    case ProductNumber:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.ProductNumber;
                        break;
                    case AccountOpeningDate:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.AccountOpeningDate;
                        break;
                    case AccountInterestRate:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.AccountInterestRate;
                        break;
                    case ValueDateBalance:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.ValueDateBalance;
                        break;
                    case CreditLimitUsage:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.CreditLimitUsage;
                        break;
                    case CreditLimitInterestRate:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.CreditLimitInterestRate;
                        break;
                    case CreditLimitExpiryDate:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.CreditLimitExpiryDate;
                        break;
                    case StartDate:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.StartDate;
                        break;
                    case TermUnit:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.TermUnit;
                        break;
                    case TermNumber:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.TermNumber;
                        break;
                    case MaturityDate:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.MaturityDate;
                        break;
                    case MaturityAmount:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.MaturityAmount;
                        break;
                    case AutoRenewalIndicator:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.AutoRenewalIndicator;
                        break;
                    case InterestPaymentFrequencyUnit:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.InterestPaymentFrequencyUnit;
                        break;
                    case InterestPaymentFrequencyNumber:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.InterestPaymentFrequencyNumber;
                        break;
                    case InterestSettlementAccount:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.InterestSettlementAccount;
                        break;
                    case OutstandingPrincipalAmount:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.OutstandingPrincipalAmount;
                        break;
                    case MonthlyInstalmentAmount:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.MonthlyInstalmentAmount;
                        break;
                    case AmountInArrear:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.AmountInArrear;
                        break;
                    case MinimumRequiredBalance:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.MinimumRequiredBalance;
                        break;
                    case CreditCardAccountNumber:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.CreditCardAccountNumber;
                        break;
                    case ValidThru:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.ValidThru;
                        break;
                    case ApplicableInterestRate:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.ApplicableInterestRate;
                        break;
                    case RemainingCredit:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.RemainingCredit;
                        break;
                    case OutstandingPayment:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.OutstandingPayment;
                        break;
                    case MinimumPayment:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.MinimumPayment;
                        break;
                    case MinimumPaymentDueDate:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.MinimumPaymentDueDate;
                        break;
                    case TotalInvestmentValue:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.TotalInvestmentValue;
                        break;
                    case AccountHolderAddressLine1:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.AccountHolderAddressLine1;
                        break;
                    case AccountHolderAddressLine2:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.AccountHolderAddressLine2;
                        break;
                    case AccountHolderStreetName:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.AccountHolderStreetName;
                        break;
                    case PostCode:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.PostCode;
                        break;
                    case Town:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.Town;
                        break;
                    case CountrySubDivision:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.CountrySubDivision;
                        break;
                    case AccountHolderCountry:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.AccountHolderCountry;
                        break;
                    case CreditAccount:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.CreditAccount;
                        break;
                    case DebitAccount:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.DebitAccount;
                        break;
                    case ProductKindName:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.ProductKindName;
                        break;
                    case ProductTypeName:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.ProductTypeName;
                        break;
                    case SourceId:
                        field = com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField.SourceId;
                        break;
                    default:
                        // Reached for any journey constant not listed above; the exception aborts
                        // the conversion of the whole set.
                        throw new UnsupportedOperationException("Value is not available for mapping");
                }

                mapped.add(field);
            }

            // toSet keeps the order in which the fields were iterated, and the result is used as a
            // set of client sort fields.
            orderByFieldSet = CollectionsKt.toSet(mapped);
        } else {
            orderByFieldSet = null;
        }

        return orderByFieldSet;
    }

    /**
     * Null returns null; otherwise ProductConfigurer fills a Product builder from the item and
     * this mapper.
     */
    @Nullable
    public final Product toProductItem(@Nullable ProductItem item) {
        if (item == null) {
            return null;
        }
        Product.Builder builder = new Product.Builder();
        new ProductConfigurer(item, this).configureProduct(builder);
        return builder.build();
    }

    /**
     * Null returns null; otherwise ReportDslKt.buildReport builds the ProductKind from a
     * configurer that holds only the item.
     */
    @Nullable
    public final ProductKind toSummaryProductKind(@Nullable SummaryProductKindItem item) {
        if (item == null) {
            return null;
        }
        return ReportDslKt.buildReport(new SummaryProductKindConfigurer(item));
    }

    /**
     * Same input and output types as toStateItem, but filled by
     * ProductStateConfigurer.configureProductState.
     */
    @Nullable
    public final ProductState toStateItemDetails(@Nullable StateItem item) {
        if (item == null) {
            return null;
        }
        ProductState.Builder builder = new ProductState.Builder();
        new ProductStateConfigurer(item).configureProductState(builder);
        return builder.build();
    }

    /**
     * A null item fails the parameter check; otherwise ProductSummaryItemConfigurer fills the
     * AccountItem builder using the item and this mapper.
     */
    @NotNull
    public final AccountItem toProductSummaryItem(@NotNull ProductSummaryItem productSummaryItemDto) {
        Intrinsics.checkNotNullParameter(productSummaryItemDto, "productSummaryItemDto");
        AccountItem.Builder builder = new AccountItem.Builder();
        new ProductSummaryItemConfigurer(productSummaryItemDto, this).configure(builder);
        return builder.build();
    }

    /**
     * Converts each element through toProductSummaryItem, so a null element fails that method's
     * parameter check; the output keeps the input order and size.
     */
    @NotNull
    public final List<AccountItem> toProductSummaryItems(@NotNull List<ProductSummaryItem> productSummaryList) {
        Intrinsics.checkNotNullParameter(productSummaryList, "productSummaryList");
        ArrayList<AccountItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productSummaryList, 10));
        Iterator<ProductSummaryItem> iterator = productSummaryList.iterator();
        while (iterator.hasNext()) {
            items.add(toProductSummaryItem(iterator.next()));
        }
        return items;
    }

    /**
     * Null returns null. ASC and DESC map to the client constants of the same name; any other
     * constant throws NoWhenBranchMatchedException.
     */
    @Nullable
    public final SortDirection toSortDirection(@Nullable com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.SortDirection direction) {
        if (direction == null) {
            return null;
        }
        SortDirection sortDirection;
        switch (direction) {
            case ASC:
                sortDirection = SortDirection.ASC;
                break;
            case DESC:
                sortDirection = SortDirection.DESC;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return sortDirection;
    }

    /**
     * Strict conversion: BBAN, IBAN and Number map to the journey constants of the same name, and
     * any other client constant throws. A null set returns null, and a null element fails at the
     * switch.
     */
    @Nullable
    public final Set<com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute> toMaskableAttributes(@Nullable Set<? extends MaskableAttribute> attributes) {
        Set<com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute> maskableAttributeSet;
        if (attributes != null) {
            Collection<com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attributes, 10));
            for (MaskableAttribute attribute : attributes) {
                com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute maskableAttribute;
                switch (attribute) {
                    case BBAN:
                        maskableAttribute = com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute.BBAN;
                        break;
                    case IBAN:
                        maskableAttribute = com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute.IBAN;
                        break;
                    case Number:
                        maskableAttribute = com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute.Number;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                mapped.add(maskableAttribute);
            }

            maskableAttributeSet = CollectionsKt.toSet(mapped);
        } else {
            maskableAttributeSet = null;
        }

        return maskableAttributeSet;
    }

    @Nullable
    public final Set<com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute> toMaskableAttributeLinkedSet(@Nullable Set<? extends MaskableAttribute> attributes) {
        // Allocated before the null check; the LinkedHashSet keeps input order and ignores
        // repeated values.
        Set<com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute> maskableAttributeSet = new LinkedHashSet<>();
        if (attributes != null) {
            for (MaskableAttribute attribute : attributes) {
                // Values without a counterpart are skipped instead of failing.
                switch (attribute) {
                    case BBAN:
                        maskableAttributeSet.add(com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute.BBAN);
                        continue;
                    case IBAN:
                        maskableAttributeSet.add(com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute.IBAN);
                        continue;
                    case Number:
                        maskableAttributeSet.add(com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute.Number);
                        continue;
                    default:
                        continue;
                }
            }

            // For a non-null input this always returns a set, which is empty when no element had a
            // counterpart.
            return maskableAttributeSet;
        }

        return null;
    }

    /**
     * Null returns null; otherwise alias, visible, favorite and additions are copied field by
     * field into the builder, with nothing else set.
     */
    @Nullable
    public final UserPreferences2 toUserPreferences(@Nullable UserPreferences preferences) {
        if (preferences == null) {
            return null;
        }
        return new UserPreferences2.UserPreferencesBuilder().alias(preferences.getAlias()).visible(preferences.getVisible())
                .favorite(preferences.getFavorite()).additions(preferences.getAdditions()).build();
    }

    /**
     * A null parameter object fails the check; otherwise the client request is created through
     * ProductSummaryApiParams.INSTANCE, with ArrangementsRequestConfigurer holding the journey
     * parameters and this mapper.
     */
    @NotNull
    public final ProductSummaryApiParams.GetArrangementsByBusinessFunction toArrangementsRequest(@NotNull GetArrangementsRequestParams getArrangementsRequestParams) {
        Intrinsics.checkNotNullParameter(getArrangementsRequestParams, "getArrangementsRequestParams");
        return ProductSummaryApiParams.INSTANCE.arrangementsByBusinessFunction(new ArrangementsRequestConfigurer(getArrangementsRequestParams, this));
    }

    /**
     * The whole summary is converted in one call: RequestBuildersKt.buildRequest receives a
     * ProductSummaryConfigurer that holds this mapper and the summary.
     */
    @NotNull
    public final ProductSummary2 toProductSummary(@NotNull ProductSummary productSummary) {
        Intrinsics.checkNotNullParameter(productSummary, "productSummary");
        return RequestBuildersKt.buildRequest(new ProductSummaryConfigurer(this, productSummary));
    }

    /**
     * Null kinds return null; otherwise CreditCardsList.build assembles the group through a
     * configurator that holds this mapper and the kinds.
     */
    @Nullable
    public final CreditCards toCreditCardKinds(@Nullable CreditCardProductKinds kinds) {
        if (kinds == null) {
            return null;
        }
        return CreditCardsList.build(new CreditCardsConfigurator(this, kinds));
    }

    /**
     * Null kinds return null; otherwise the group is built through CurrentAccountsBuilderLambda
     * with this mapper and the kinds.
     */
    @Nullable
    public final CurrentAccounts toCurrentAccountKinds(@Nullable CurrentAccountProductKinds kinds) {
        if (kinds == null) {
            return null;
        }
        return CurrentAccountsBuilderLambdaKt.build(new CurrentAccountsBuilderLambda(this, kinds));
    }

    /**
     * Debit-card kinds become a CardProductGroup through ConfigBuilderKt5.buildConfig; null kinds
     * return null.
     */
    @Nullable
    public final CardProductGroup toDebitCardKinds(@Nullable DebitCardProductKinds kinds) {
        if (kinds == null) {
            return null;
        }
        return ConfigBuilderKt5.buildConfig(new DebitCardsConfigurer(this, kinds));
    }

    /**
     * Null kinds return null; otherwise InvestmentAccountsList.build uses a configurer holding
     * this mapper and the kinds.
     */
    @Nullable
    public final InvestmentAccounts toInvestmentAccountKinds(@Nullable InvestmentAccountProductKinds kinds) {
        if (kinds == null) {
            return null;
        }
        return InvestmentAccountsList.build(new InvestmentAccountsConfigurer(this, kinds));
    }

    /**
     * Null kinds return null; otherwise LoansList.build uses a configurator holding this mapper
     * and the kinds.
     */
    @Nullable
    public final Loans toLoanKinds(@Nullable LoanProductKinds kinds) {
        if (kinds == null) {
            return null;
        }
        return LoansList.build(new LoansConfigurator(this, kinds));
    }

    /**
     * Null kinds return null; otherwise SddConfigurationKt.buildConfig builds the group through
     * SavingsAccountsInitializer.
     */
    @Nullable
    public final SavingsAccounts toSavingsAccountKinds(@Nullable SavingsAccountProductKinds kinds) {
        if (kinds == null) {
            return null;
        }
        return SddConfigurationKt.buildConfig(new SavingsAccountsInitializer(this, kinds));
    }

    /**
     * Null kinds return null; otherwise TermDepositsList.build builds the group through
     * TermDepositsBuilderAction.
     */
    @Nullable
    public final TermDeposits toTermDepositKinds(@Nullable TermDepositProductKinds kinds) {
        if (kinds == null) {
            return null;
        }
        return TermDepositsList.build(new TermDepositsBuilderAction(this, kinds));
    }

    /**
     * A null list fails the parameter check. Each kind is built through CustomProductsDsl.build
     * with a configurer that holds the kind and this mapper; no element is filtered out, so the
     * output has one entry per kind in input order.
     */
    @NotNull
    public final List<CustomProducts> toCustomProductKinds(@NotNull List<CustomProductKind> customProductKinds) {
        Intrinsics.checkNotNullParameter(customProductKinds, "productSummary");
        ArrayList<CustomProducts> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customProductKinds, 10));
        for (CustomProductKind kind : customProductKinds) {
            products.add(CustomProductsDsl.build(new CustomProductKindConfigurer(kind, this)));
        }
        return products;
    }

    /**
     * Flattens every product kind of the summary into a single list of accounts.
     */
    @NotNull
    public final List<Account3> toAccountSummaries(@NotNull ProductSummary productSummary) {
        Intrinsics.checkNotNullParameter(productSummary, "productSummary");
        // Sections are appended in a fixed order: current accounts, savings accounts, credit
        // cards, debit cards, investment accounts, term deposits, loans, then each custom product
        // kind. Within each section the products keep their input order.
        List<Account3> accounts = new ArrayList<>();
        CurrentAccountProductKinds currentAccountKinds = productSummary.getCurrentAccounts();
        // A missing kind or a missing product list skips the section, so the result can be empty
        // without error.
        if (currentAccountKinds != null) {
            Iterable<CurrentAccount> products = currentAccountKinds.getProducts();
            if (products != null) {
                // Each section collects into its own list and appends it whole, so products of one
                // kind stay together in the result.
                Collection<Account3> summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                for (CurrentAccount account : products) {
                    Account3.AccountBuilder builder = new Account3.AccountBuilder();
                    String id = account.getAccountId();
                    // An account with no id throws a NullPointerException here and aborts the
                    // whole flattening; every section applies the same check to its own id field.
                    Intrinsics.checkNotNull(id);
                    Account3.AccountBuilder identified = builder.withAccountId(id).withAccountName(account.getDisplayName()).withAccountType(AccountType.CurrentAccount);
                    String balance = account.getAvailableBalance();
                    // Current accounts take the available balance, not the booked one. The string
                    // is parsed with new BigDecimal, so a non-numeric value throws
                    // NumberFormatException. Example: "125.50" with currency "EUR" becomes
                    // toMoney(125.50, "EUR"), while a missing balance leaves the amount null. BBAN
                    // and IBAN are copied as well.
                    Account3.AccountBuilder detailed = identified.withAmount(toMoney(balance != null ? new BigDecimal(balance) : null, account.getCurrency())).withBban(account.getBban()).withIban(account.getIban());
                    StateItem state = account.getState();
                    // A missing state item or missing preferences leaves the state or favourite
                    // flag null instead of failing.
                    Account3.AccountBuilder stated = detailed.withState(state != null ? state.getState() : null);
                    UserPreferences preferences = account.getUserPreferences();
                    summaries.add(stated.withIsFavoriteAccount(preferences != null ? preferences.getFavorite() : null).build());
                }
                accounts.addAll(summaries);
            }
        }
        SavingsAccountProductKinds savingsAccountKinds = productSummary.getSavingsAccounts();
        if (savingsAccountKinds != null) {
            Iterable<SavingsAccount> products = savingsAccountKinds.getProducts();
            if (products != null) {
                Collection<Account3> summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                for (SavingsAccount account : products) {
                    Account3.AccountBuilder builder = new Account3.AccountBuilder();
                    String id = account.getAccountId();
                    Intrinsics.checkNotNull(id);
                    // Savings accounts are typed SavingsAccount and read their state from
                    // getAccountState rather than getState.
                    Account3.AccountBuilder identified = builder.withAccountId(id).withAccountName(account.getDisplayName()).withAccountType(AccountType.SavingsAccount);
                    // Savings amounts come from the booked balance, parsed the same way.
                    String balance = account.getBookedBalance();
                    Account3.AccountBuilder detailed = identified.withAmount(toMoney(balance != null ? new BigDecimal(balance) : null, account.getCurrency())).withBban(account.getBban()).withIban(account.getIban());
                    StateItem state = account.getAccountState();
                    Account3.AccountBuilder stated = detailed.withState(state != null ? state.getState() : null);
                    UserPreferences preferences = account.getUserPreferences();
                    summaries.add(stated.withIsFavoriteAccount(preferences != null ? preferences.getFavorite() : null).build());
                }
                accounts.addAll(summaries);
            }
        }
        CreditCardProductKinds creditCardKinds = productSummary.getCreditCards();
        if (creditCardKinds != null) {
            Iterable<CreditCard> products = creditCardKinds.getProducts();
            if (products != null) {
                Collection<Account3> summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                for (CreditCard card : products) {
                    Account3.AccountBuilder builder = new Account3.AccountBuilder();
                    String id = card.getId();
                    Intrinsics.checkNotNull(id);
                    // Credit cards use getId for the id and additionally carry the credit-card
                    // account number and product type name, but no BBAN or IBAN.
                    Account3.AccountBuilder identified = builder.withAccountId(id).withAccountNumber(card.getCreditCardAccountNumber()).withAccountName(card.getDisplayName()).withAccountType(AccountType.CreditCard).withAccountTypeName(card.getProductTypeName());
                    String balance = card.getBookedBalance();
                    // The credit-card amount is the parsed booked balance in the card's currency.
                    Account3.AccountBuilder detailed = identified.withAmount(toMoney(balance != null ? new BigDecimal(balance) : null, card.getCurrency()));
                    StateItem state = card.getState();
                    Account3.AccountBuilder stated = detailed.withState(state != null ? state.getState() : null);
                    UserPreferences preferences = card.getUserPreferences();
                    summaries.add(stated.withIsFavoriteAccount(preferences != null ? preferences.getFavorite() : null).build());
                }
                accounts.addAll(summaries);
            }
        }
        DebitCardProductKinds debitCardKinds = productSummary.getDebitCards();
        if (debitCardKinds != null) {
            Iterable<DebitCard> products = debitCardKinds.getProducts();
            if (products != null) {
                Collection<Account3> summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                for (DebitCard card : products) {
                    Account3.AccountBuilder builder = new Account3.AccountBuilder();
                    String id = card.getId();
                    Intrinsics.checkNotNull(id);
                    // Debit cards carry the card number and product type name; no amount is set
                    // for them at all, so their entries have no money value.
                    Account3.AccountBuilder identified = builder.withAccountId(id).withAccountNumber(card.getNumber()).withAccountName(card.getDisplayName()).withAccountType(AccountType.DebitCard).withAccountTypeName(card.getProductTypeName());
                    StateItem state = card.getState();
                    Account3.AccountBuilder stated = identified.withState(state != null ? state.getState() : null);
                    UserPreferences preferences = card.getUserPreferences();
                    summaries.add(stated.withIsFavoriteAccount(preferences != null ? preferences.getFavorite() : null).build());
                }
                accounts.addAll(summaries);
            }
        }
        InvestmentAccountProductKinds investmentAccountKinds = productSummary.getInvestmentAccounts();
        if (investmentAccountKinds != null) {
            Iterable<InvestmentAccount> products = investmentAccountKinds.getProducts();
            if (products != null) {
                Collection<Account3> summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                for (InvestmentAccount account : products) {
                    Account3.AccountBuilder builder = new Account3.AccountBuilder();
                    String id = account.getId();
                    Intrinsics.checkNotNull(id);
                    Account3.AccountBuilder identified = builder.withAccountId(id).withAccountName(account.getDisplayName()).withAccountType(AccountType.InvestmentAccount);
                    // Investment accounts use the current investment value as their amount, parsed
                    // as a BigDecimal.
                    String balance = account.getCurrentInvestmentValue();
                    // BBAN and IBAN come from the upper-case getters that this model exposes.
                    Account3.AccountBuilder detailed = identified.withAmount(toMoney(balance != null ? new BigDecimal(balance) : null, account.getCurrency())).withBban(account.getBBAN()).withIban(account.getIBAN());
                    StateItem state = account.getState();
                    Account3.AccountBuilder stated = detailed.withState(state != null ? state.getState() : null);
                    UserPreferences preferences = account.getUserPreferences();
                    summaries.add(stated.withIsFavoriteAccount(preferences != null ? preferences.getFavorite() : null).build());
                }
                accounts.addAll(summaries);
            }
        }
        TermDepositProductKinds termDepositKinds = productSummary.getTermDeposits();
        if (termDepositKinds != null) {
            Iterable<TermDeposit> products = termDepositKinds.getProducts();
            if (products != null) {
                Collection<Account3> summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                for (TermDeposit deposit : products) {
                    Account3.AccountBuilder builder = new Account3.AccountBuilder();
                    String id = deposit.getId();
                    Intrinsics.checkNotNull(id);
                    // Term deposits are typed TermDeposit and take their amount from the booked
                    // balance.
                    Account3.AccountBuilder identified = builder.withAccountId(id).withAccountName(deposit.getDisplayName()).withAccountType(AccountType.TermDeposit);
                    String balance = deposit.getBookedBalance();
                    Account3.AccountBuilder detailed = identified.withAmount(toMoney(balance != null ? new BigDecimal(balance) : null, deposit.getCurrency())).withBban(deposit.getBBAN()).withIban(deposit.getIBAN());
                    StateItem state = deposit.getState();
                    Account3.AccountBuilder stated = detailed.withState(state != null ? state.getState() : null);
                    UserPreferences preferences = deposit.getUserPreferences();
                    summaries.add(stated.withIsFavoriteAccount(preferences != null ? preferences.getFavorite() : null).build());
                }
                accounts.addAll(summaries);
            }
        }
        LoanProductKinds loanKinds = productSummary.getLoans();
        if (loanKinds != null) {
            Iterable<Loan> products = loanKinds.getProducts();
            if (products != null) {
                Collection<Account3> summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                for (Loan loan : products) {
                    Account3.AccountBuilder builder = new Account3.AccountBuilder();
                    String id = loan.getId();
                    Intrinsics.checkNotNull(id);
                    // Loans are typed Loan, with the booked balance as amount and BBAN and IBAN
                    // copied.
                    Account3.AccountBuilder identified = builder.withAccountId(id).withAccountName(loan.getDisplayName()).withAccountType(AccountType.Loan);
                    String balance = loan.getBookedBalance();
                    Account3.AccountBuilder detailed = identified.withAmount(toMoney(balance != null ? new BigDecimal(balance) : null, loan.getCurrency())).withBban(loan.getBban()).withIban(loan.getIban());
                    StateItem state = loan.getState();
                    Account3.AccountBuilder stated = detailed.withState(state != null ? state.getState() : null);
                    UserPreferences preferences = loan.getUserPreferences();
                    summaries.add(stated.withIsFavoriteAccount(preferences != null ? preferences.getFavorite() : null).build());
                }
                accounts.addAll(summaries);
            }
        }
        // Unlike the fixed sections, the custom-kind list and each kind's product list are used
        // without null checks, so both must be non-null.
        Iterator<CustomProductKind> kindIterator = productSummary.getCustomProductKinds().iterator();
        while (kindIterator.hasNext()) {
            Iterable<GeneralAccount> products = kindIterator.next().getProducts();
            Collection<Account3> summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            for (GeneralAccount account : products) {
                Account3.AccountBuilder builder = new Account3.AccountBuilder();
                String id = account.getAccountId();
                Intrinsics.checkNotNull(id);
                // Custom-kind products become GeneralAccount entries carrying their number and
                // product type name, but no BBAN or IBAN.
                Account3.AccountBuilder identified = builder.withAccountId(id).withAccountNumber(account.getNumber()).withAccountName(account.getDisplayName()).withAccountType(AccountType.GeneralAccount).withAccountTypeName(account.getProductTypeName());
                String balance = account.getBookedBalance();
                // The amount is the parsed booked balance in the account's currency; a missing
                // balance leaves it null.
                Account3.AccountBuilder detailed = identified.withAmount(toMoney(balance != null ? new BigDecimal(balance) : null, account.getCurrency()));
                StateItem state = account.getState();
                Account3.AccountBuilder stated = detailed.withState(state != null ? state.getState() : null);
                UserPreferences preferences = account.getUserPreferences();
                summaries.add(stated.withIsFavoriteAccount(preferences != null ? preferences.getFavorite() : null).build());
            }
            accounts.addAll(summaries);
        }
        return accounts;
    }

    /**
     * Null returns null; otherwise RequestBuilderKt3.buildRequest builds the AggregatedBalance
     * from AggregatedBalanceInitializer holding the balance.
     */
    @Nullable
    public final AggregatedBalance toAggregatedBalance(@Nullable SummaryAggregatedBalance balance) {
        if (balance == null) {
            return null;
        }
        return RequestBuilderKt3.buildRequest(new AggregatedBalanceInitializer(balance));
    }

    /**
     * Null returns null, which toBaseProducts relies on to drop null entries; otherwise
     * ConfigurationBuilders.build uses a configurer holding the product and this mapper.
     */
    @Nullable
    public final TransactionItem2 toBaseProduct(@Nullable BaseProduct product) {
        return product == null ? null : ConfigurationBuilders.build(new BaseProductConfigurer(product, this));
    }

    /**
     * Null returns null; otherwise CardDetailsConfigurer fills a card-details builder of
     * ProductDetails, without this mapper.
     */
    @Nullable
    public final ProductDetails toCardDetails(@Nullable CardDetails details) {
        if (details == null) {
            return null;
        }
        ProductDetails.CardDetailsBuilder builder = new ProductDetails.CardDetailsBuilder();
        new CardDetailsConfigurer(details).configure(builder);
        return builder.build();
    }

    /**
     * One CreditCard2 per input card in input order, through the private toCreditCard; a null list
     * fails the parameter check.
     */
    @NotNull
    public final List<CreditCard2> toCreditCards(@NotNull List<CreditCard> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        ArrayList<CreditCard2> cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator<CreditCard> iterator = products.iterator();
        while (iterator.hasNext()) {
            cards.add(toCreditCard(iterator.next()));
        }
        return cards;
    }

    /**
     * One CurrentAccount2 per input account in input order, through the private toCurrentAccount;
     * a null list fails the check naming "currentAccounts".
     */
    @NotNull
    public final List<CurrentAccount2> toCurrentAccounts(@NotNull List<CurrentAccount> currentAccounts) {
        Intrinsics.checkNotNullParameter(currentAccounts, "currentAccounts");
        ArrayList<CurrentAccount2> accounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentAccounts, 10));
        Iterator<CurrentAccount> iterator = currentAccounts.iterator();
        while (iterator.hasNext()) {
            accounts.add(toCurrentAccount(iterator.next()));
        }
        return accounts;
    }
}

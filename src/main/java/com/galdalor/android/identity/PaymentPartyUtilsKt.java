/*
 * Provides static helpers for the payments journey. They pair the payment options in a
 * configuration with the amount options a party carries, in both directions, and use that pairing
 * to filter payable options, read an option's amount and work out which option the payment data
 * represents. They also choose which balance figure to show for each kind of account, compare
 * parties by id or identification, and classify payment data by its payment type string.
 * findAmountOptionFor is shared by getPayableOptions, getOptionAmount and
 * findSelectedPaymentOption, while findPaymentOptionFor performs the reverse mapping. No state is
 * kept, so the methods can be called in any order.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.CoreExtensionsKt;
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.BalanceConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.CreditCardBalanceType;
import com.galdalor.android.retail.journey.payments.configuration.CurrentAccountBalanceType;
import com.galdalor.android.retail.journey.payments.configuration.CustomPaymentOption;
import com.galdalor.android.retail.journey.payments.configuration.GeneralAccountBalanceType;
import com.galdalor.android.retail.journey.payments.configuration.InterestOnly;
import com.galdalor.android.retail.journey.payments.configuration.LoanAccountBalanceType;
import com.galdalor.android.retail.journey.payments.configuration.LoansAmountInput;
import com.galdalor.android.retail.journey.payments.configuration.MinimumPaymentOption;
import com.galdalor.android.retail.journey.payments.configuration.OtherAmountFormConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.OtherPaymentOption;
import com.galdalor.android.retail.journey.payments.configuration.OtherPaymentOptionConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.OutstandingPaymentOption;
import com.galdalor.android.retail.journey.payments.configuration.PastDuePaymentOption;
import com.galdalor.android.retail.journey.payments.configuration.PaymentDuePaymentOption;
import com.galdalor.android.retail.journey.payments.configuration.PaymentOption;
import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionKt;
import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionSelection;
import com.galdalor.android.retail.journey.payments.configuration.PaymentTowardsConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.PaymentTowardsOption;
import com.galdalor.android.retail.journey.payments.configuration.PayoffAmountPaymentOption;
import com.galdalor.android.retail.journey.payments.configuration.PrincipalAndInterest;
import com.galdalor.android.retail.journey.payments.configuration.PrincipalOnly;
import com.galdalor.android.retail.journey.payments.configuration.SavingsAccountBalanceType;
import com.galdalor.android.retail.journey.payments.configuration.Step;
import com.galdalor.android.retail.journey.payments.configuration.TermDepositBalanceType;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;
import com.galdalor.android.retail.journey.payments.model.Amount;
import com.galdalor.android.retail.journey.payments.model.AmountOption;
import com.galdalor.android.retail.journey.payments.model.Balance;
import com.galdalor.android.retail.journey.payments.model.IdentificationType;
import com.galdalor.android.retail.journey.payments.model.MinimumAmountOption;
import com.galdalor.android.retail.journey.payments.model.OutstandingAmountOption;
import com.galdalor.android.retail.journey.payments.model.PastDueAmountOption;
import com.galdalor.android.retail.journey.payments.model.PaymentDueAmountOption;
import com.galdalor.android.retail.journey.payments.model.PaymentOrder;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType;
import com.galdalor.android.retail.journey.payments.model.PayoffAmountOption;
import com.galdalor.android.retail.journey.payments.model.PurposeOfPayment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static methods and no fields, so calls share no state and never depend on one
 * another's order.
 */
public abstract class PaymentPartyUtilsKt {
    /**
     * Maps a configuration-side towards option to the model-side purpose of the same kind and
     * carries over its free text. Any other subtype yields null. findTowardsOptionForPurpose
     * performs the reverse lookup from purpose to configured option.
     */
    @Nullable
    public static final PurposeOfPayment toPurposeOfPayment(@NotNull PaymentTowardsOption option) {
        // Rejects a null receiver with an exception before any type test runs.
        Intrinsics.checkNotNullParameter(option, "<this>");
        // The configuration and model classes share simple names, so the model types are written
        // fully qualified to pick the right class.
        if (option instanceof PrincipalOnly) {
            return new com.galdalor.android.retail.journey.payments.model.PrincipalOnly(option.getFreeText());
        }
        if (option instanceof InterestOnly) {
            return new com.galdalor.android.retail.journey.payments.model.InterestOnly(option.getFreeText());
        }
        if (option instanceof PrincipalAndInterest) {
            return new com.galdalor.android.retail.journey.payments.model.PrincipalAndInterest(option.getFreeText());
        }
        return null;
    }

    /**
     * Filters the configured options, keeping configuration order, to those the party can pay. An
     * option stays when the party's paired amount option has an amount strictly above zero, and an
     * OtherPaymentOption always stays because it needs no party amount. Example: options [Minimum,
     * Outstanding, Other] with party amounts Minimum 0 and Outstanding 120 yield [Outstanding,
     * Other].
     */
    @NotNull
    public static final List<PaymentOption> getPayableOptions(@NotNull PaymentParty paymentParty, @NotNull PaymentOptionConfiguration paymentOptionConfiguration) {
        Intrinsics.checkNotNullParameter(paymentParty, "<this>");
        Intrinsics.checkNotNullParameter(paymentOptionConfiguration, "paymentOptionConfiguration");
        Iterable paymentOptions = paymentOptionConfiguration.getAllPaymentOptions$mobile();
        Collection arrayList = new ArrayList();
        for (Object option : paymentOptions) {
            // findAmountOptionFor returns null when the party lists no amount options or none of
            // the option's kind, and that drops the option unless it is an OtherPaymentOption.
            AmountOption amountOption = findAmountOptionFor((PaymentOption) option, paymentParty);
            BigDecimal amount = amountOption != null ? amountOption.getAmount() : null;
            // compareTo ignores scale, so 0.00 counts as zero and is excluded. Negative amounts
            // are excluded too.
            if ((amount != null && amount.compareTo(BigDecimal.ZERO) > 0) || (option instanceof OtherPaymentOption)) {
                arrayList.add(option);
            }
        }
        return (List) arrayList;
    }

    /**
     * True only when the payment data carries an amount and CoreExtensionsKt.isHigherThanZero
     * accepts it. A missing amount gives false without calling that check.
     */
    public static final boolean hasPositiveAmount(@NotNull PaymentData paymentData) {
        Intrinsics.checkNotNullParameter(paymentData, "<this>");
        Amount amount = paymentData.getAmount();
        return amount != null ? CoreExtensionsKt.isHigherThanZero(amount) : false;
    }

    /**
     * Compares the two parties' ids with null-safe equality. A null party contributes a null id,
     * so two null parties, or a null party against a party whose id is null, count as having the
     * same id.
     */
    public static final boolean haveSameId(@Nullable PaymentParty paymentParty, @Nullable PaymentParty paymentParty2) {
        return Intrinsics.areEqual(paymentParty != null ? paymentParty.getId() : null, paymentParty2 != null ? paymentParty2.getId() : null);
    }

    // Compares the first identification of type T of both parties.
    public static final <T extends IdentificationType> boolean haveSameIdentification(PaymentParty paymentParty, PaymentParty paymentParty2, Class<T> identificationType) {
        // identification holds the first party's value and otherIdentification the second's. Both stay null when a
        // party or its identification list is null.
        String otherIdentification = null;
        String identification = null;
        if (paymentParty != null) {
            Iterable identifications = paymentParty.getIdentifications();
            if (identifications != null) {
                // Keeps only identifications that are instances of the requested class. The first
                // of them in list order is the one compared, and any later ones are ignored.
                ArrayList<Object> list = new ArrayList<>();
                for (Object o : identifications) {
                    if (identificationType.isInstance(o)) {
                        list.add(o);
                    }
                }
                IdentificationType type = (IdentificationType) kotlin.collections.CollectionsKt.firstOrNull(list);
                // A matching identification whose value is null leaves identification null, just
                // as having no match would.
                if (type != null) {
                    identification = type.getIdentification();
                }
            }
        }
        // Repeats the same extraction for the second party and stores the result in
        // otherIdentification.
        if (paymentParty2 != null) {
            Iterable identifications = paymentParty2.getIdentifications();
            if (identifications != null) {
                ArrayList<Object> list = new ArrayList<>();
                for (Object o : identifications) {
                    if (identificationType.isInstance(o)) {
                        list.add(o);
                    }
                }
                IdentificationType type = (IdentificationType) kotlin.collections.CollectionsKt.firstOrNull(list);
                if (type != null) {
                    otherIdentification = type.getIdentification();
                }
            }
        }
        // Null-safe equality means that when neither party has an identification of the type, both
        // values are null and the result is true.
        return Intrinsics.areEqual(identification, otherIdentification);
    }

    /**
     * Returns the amount the option would pay. For an OtherPaymentOption this is the entered
     * amount value in the payment data; for any other option it is the amount of the to-party's
     * paired amount option. Null is returned when that amount or amount option is absent.
     */
    @Nullable
    public static final BigDecimal getOptionAmount(@NotNull PaymentOption paymentOption, @NotNull PaymentData paymentData) {
        BigDecimal value;
        Intrinsics.checkNotNullParameter(paymentOption, "<this>");
        Intrinsics.checkNotNullParameter(paymentData, "paymentData");
        if (paymentOption instanceof OtherPaymentOption) {
            Amount amount = paymentData.getAmount();
            if (amount == null) {
                return null;
            }
            value = amount.getValue();
        } else {
            // getToPartyOrThrow raises IllegalStateException when the payment data has no
            // to-party, so this branch requires one while the OtherPaymentOption branch does not.
            AmountOption findAmountOptionFor = findAmountOptionFor(paymentOption, getToPartyOrThrow(paymentData));
            if (findAmountOptionFor == null) {
                return null;
            }
            value = findAmountOptionFor.getAmount();
        }
        return value;
    }

    /**
     * Resolves the source currency from the from-party's ISO 4217 currency code. It falls back to
     * the configuration's default currency when there is no from-party or the code is null.
     */
    @NotNull
    public static final Currency getFromCurrency(@NotNull PaymentData paymentData, @NotNull PaymentJourneyConfiguration paymentJourneyConfiguration) {
        Currency instance;
        String currencyCode;
        Intrinsics.checkNotNullParameter(paymentData, "<this>");
        Intrinsics.checkNotNullParameter(paymentJourneyConfiguration, "configuration");
        PaymentParty fromParty = paymentData.getFromParty();
        if (fromParty == null || (currencyCode = fromParty.getCurrencyCode()) == null) {
            instance = null;
        } else {
            // Currency.getInstance throws IllegalArgumentException for a code it does not
            // recognise. That exception is not caught, so it propagates instead of falling back to
            // the default.
            instance = Currency.getInstance(currencyCode);
        }
        return instance == null ? paymentJourneyConfiguration.getDefaultCurrency() : instance;
    }

    /**
     * Works out which option the payment data represents, in priority order. An explicit amount
     * option maps back through findPaymentOptionFor; failing that, an entered amount value selects
     * the first OtherPaymentOption in the configuration; failing that, the preselected option is
     * returned when its to-party amount is above zero. Null is returned when none of these
     * applies.
     */
    @Nullable
    public static final PaymentOption findSelectedPaymentOption(@NotNull PaymentData paymentData, @NotNull PaymentOptionConfiguration paymentOptionConfiguration) {
        PaymentOption next;
        Intrinsics.checkNotNullParameter(paymentData, "<this>");
        Intrinsics.checkNotNullParameter(paymentOptionConfiguration, "configuration");
        if (paymentData.getAmountOption() != null) {
            AmountOption amountOption = paymentData.getAmountOption();
            if (amountOption != null) {
                // findPaymentOptionFor throws IllegalStateException rather than returning null
                // when no configured option matches, and getToPartyOrThrow throws when the
                // to-party is missing.
                return findPaymentOptionFor(amountOption, getToPartyOrThrow(paymentData), paymentOptionConfiguration);
            }
            return null;
        }
        Amount amount = paymentData.getAmount();
        // An amount object whose value is null does not count as entered, so the code moves on to
        // the preselected option.
        if ((amount != null ? amount.getValue() : null) != null) {
            Iterator<PaymentOption> it2 = paymentOptionConfiguration.getAllPaymentOptions$mobile().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    // With no OtherPaymentOption configured, an entered amount yields null here
                    // rather than falling through to the preselected option.
                    next = null;
                    break;
                }
                next = it2.next();
                if (next instanceof OtherPaymentOption) {
                    break;
                }
            }
            return next;
        }
        // Reached only when the payment data has neither an amount option nor an amount value.
        PaymentOption preselectedPaymentOption = paymentOptionConfiguration.getPreselectedPaymentOption();
        if (preselectedPaymentOption != null) {
            AmountOption findAmountOptionFor = findAmountOptionFor(preselectedPaymentOption, getToPartyOrThrow(paymentData));
            BigDecimal optionAmount = findAmountOptionFor != null ? findAmountOptionFor.getAmount() : null;
            // Example: a preselected option whose party amount is 0 or missing is not chosen, and
            // the method returns null.
            if (optionAmount != null && optionAmount.compareTo(BigDecimal.ZERO) > 0) {
                return preselectedPaymentOption;
            }
        }
        return null;
    }

    /**
     * Chooses which balance figure to show for a party, based on the balance type configured for
     * the party's account kind. Each configured type maps to the matching Balance getter, a None
     * setting returns null, and account kinds not handled below also return null.
     */
    @Nullable
    public static final BigDecimal getBalanceForPartyType(@NotNull Balance balance, @NotNull PaymentPartyType paymentPartyType, @NotNull BalanceConfiguration balanceConfiguration) {
        Intrinsics.checkNotNullParameter(balance, "<this>");
        Intrinsics.checkNotNullParameter(paymentPartyType, "paymentPartyType");
        Intrinsics.checkNotNullParameter(balanceConfiguration, "balanceConfiguration");
        // CreditCard, Loan, TermDeposit, SavingsAccount and CurrentAccount are compared as single
        // instances, while GeneralAccount is matched with instanceof, so any GeneralAccount
        // instance takes that branch.
        if (Intrinsics.areEqual(paymentPartyType, PaymentPartyType.CreditCard.INSTANCE)) {
            CreditCardBalanceType creditCardBalanceType = balanceConfiguration.getCreditCardBalanceType();
            if (creditCardBalanceType instanceof CreditCardBalanceType.AvailableBalance) {
                return balance.getAvailableBalance();
            }
            if (creditCardBalanceType instanceof CreditCardBalanceType.BookedBalance) {
                return balance.getBookedBalance();
            }
            if (creditCardBalanceType instanceof CreditCardBalanceType.RemainingCredit) {
                return balance.getRemainingCredit();
            }
            if (Intrinsics.areEqual(creditCardBalanceType, CreditCardBalanceType.None.INSTANCE)) {
                return null;
            }
            // Reached only when the configured type is none of the four handled kinds, for
            // instance null. In that case it throws instead of returning null.
            throw new NoWhenBranchMatchedException();
        }
        if (paymentPartyType instanceof PaymentPartyType.GeneralAccount) {
            GeneralAccountBalanceType generalAccountBalanceType = balanceConfiguration.getGeneralAccountBalanceType();
            if (generalAccountBalanceType instanceof GeneralAccountBalanceType.AvailableBalance) {
                return balance.getAvailableBalance();
            }
            if (generalAccountBalanceType instanceof GeneralAccountBalanceType.BookedBalance) {
                return balance.getBookedBalance();
            }
            if (generalAccountBalanceType instanceof GeneralAccountBalanceType.RemainingCredit) {
                return balance.getRemainingCredit();
            }
            if (Intrinsics.areEqual(generalAccountBalanceType, GeneralAccountBalanceType.None.INSTANCE)) {
                return null;
            }
            throw new NoWhenBranchMatchedException();
        }
        // The loan branch has no None case and no throw. Any configured type other than
        // BookedBalance or OutstandingAmount falls through to the final return null.
        if (Intrinsics.areEqual(paymentPartyType, PaymentPartyType.Loan.INSTANCE)) {
            LoanAccountBalanceType loanAccountBalanceType = balanceConfiguration.getLoanAccountBalanceType();
            if (loanAccountBalanceType instanceof LoanAccountBalanceType.BookedBalance) {
                return balance.getBookedBalance();
            }
            if (loanAccountBalanceType instanceof LoanAccountBalanceType.OutstandingAmount) {
                return balance.getOutstandingAmount();
            }
        } else {
            // Example: a TermDeposit party with BookedBalance configured returns
            // balance.getBookedBalance(). Remaining credit is never offered for term deposits or
            // savings accounts.
            if (Intrinsics.areEqual(paymentPartyType, PaymentPartyType.TermDeposit.INSTANCE)) {
                TermDepositBalanceType termDepositBalanceType = balanceConfiguration.getTermDepositBalanceType();
                if (termDepositBalanceType instanceof TermDepositBalanceType.BookedBalance) {
                    return balance.getBookedBalance();
                }
                if (Intrinsics.areEqual(termDepositBalanceType, TermDepositBalanceType.None.INSTANCE)) {
                    return null;
                }
                throw new NoWhenBranchMatchedException();
            }
            if (Intrinsics.areEqual(paymentPartyType, PaymentPartyType.SavingsAccount.INSTANCE)) {
                SavingsAccountBalanceType savingsAccountBalanceType = balanceConfiguration.getSavingsAccountBalanceType();
                if (savingsAccountBalanceType instanceof SavingsAccountBalanceType.AvailableBalance) {
                    return balance.getAvailableBalance();
                }
                if (savingsAccountBalanceType instanceof SavingsAccountBalanceType.BookedBalance) {
                    return balance.getBookedBalance();
                }
                if (Intrinsics.areEqual(savingsAccountBalanceType, SavingsAccountBalanceType.None.INSTANCE)) {
                    return null;
                }
                throw new NoWhenBranchMatchedException();
            }
            if (Intrinsics.areEqual(paymentPartyType, PaymentPartyType.CurrentAccount.INSTANCE)) {
                CurrentAccountBalanceType currentAccountBalanceType = balanceConfiguration.getCurrentAccountBalanceType();
                if (currentAccountBalanceType instanceof CurrentAccountBalanceType.AvailableBalance) {
                    return balance.getAvailableBalance();
                }
                if (currentAccountBalanceType instanceof CurrentAccountBalanceType.BookedBalance) {
                    return balance.getBookedBalance();
                }
                if (currentAccountBalanceType instanceof CurrentAccountBalanceType.RemainingCredit) {
                    return balance.getRemainingCredit();
                }
                if (Intrinsics.areEqual(currentAccountBalanceType, CurrentAccountBalanceType.None.INSTANCE)) {
                    return null;
                }
                throw new NoWhenBranchMatchedException();
            }
        }
        // Party types outside the handled kinds, such as the external account types, end here with
        // null.
        return null;
    }

    // True when a payable option other than an OtherPaymentOption exists.
    public static final boolean hasOtherPaymentOption(@NotNull PaymentParty paymentParty, @NotNull PaymentOptionConfiguration paymentOptionConfiguration) {
        Intrinsics.checkNotNullParameter(paymentParty, "<this>");
        Intrinsics.checkNotNullParameter(paymentOptionConfiguration, "configuration");
        // Example: payable options [Outstanding, Other] give true, while [Other] alone gives
        // false, as does an empty list.
        List<PaymentOption> payableOptions = getPayableOptions(paymentParty, paymentOptionConfiguration);
        if (!(payableOptions instanceof Collection) || !payableOptions.isEmpty()) {
            Iterator<PaymentOption> it = payableOptions.iterator();
            while (it.hasNext()) {
                if (!(it.next() instanceof OtherPaymentOption)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * True only for the two external account party types. Null and every other type give false.
     */
    public static final boolean isExternalAccountType(@Nullable PaymentPartyType paymentPartyType) {
        return Intrinsics.areEqual(paymentPartyType, PaymentPartyType.ExternalSavingsAccount.INSTANCE) || Intrinsics.areEqual(paymentPartyType, PaymentPartyType.ExternalCheckingAccount.INSTANCE);
    }

    /**
     * True when either the from-party or the to-party has one of the two external account types. A
     * missing party contributes null, which is not in the array, so payment data with no parties
     * gives false.
     */
    public static final boolean isExternalTransfer(@NotNull PaymentData paymentData) {
        Intrinsics.checkNotNullParameter(paymentData, "<this>");
        PaymentPartyType[] paymentPartyTypeArr = {PaymentPartyType.ExternalSavingsAccount.INSTANCE, PaymentPartyType.ExternalCheckingAccount.INSTANCE};
        PaymentParty fromParty = paymentData.getFromParty();
        if (!kotlin.collections.ArraysKt.contains(paymentPartyTypeArr, fromParty != null ? fromParty.getPaymentPartyType() : null)) {
            PaymentParty toParty = paymentData.getToParty();
            if (!kotlin.collections.ArraysKt.contains(paymentPartyTypeArr, toParty != null ? toParty.getPaymentPartyType() : null)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks only that an amount object exists, not its value, unlike findSelectedPaymentOption,
     * which also requires a non-null value before treating the amount as entered.
     */
    public static final boolean isAmountWithoutOption(@NotNull PaymentData paymentData) {
        Intrinsics.checkNotNullParameter(paymentData, "<this>");
        if (paymentData.getAmountOption() == null && paymentData.getAmount() != null) {
            return true;
        }
        return false;
    }

    /**
     * Each payment-type check is an exact, case-sensitive, null-safe string comparison, so a null
     * payment type gives false. The PaymentData and PaymentOrder overloads of one check test the
     * same string and must be changed together.
     */
    public static final boolean isA2ATransfer(@NotNull PaymentData paymentData) {
        Intrinsics.checkNotNullParameter(paymentData, "<this>");
        return Intrinsics.areEqual(paymentData.getPaymentType(), "A2A_TRANSFER");
    }

    public static final boolean isA2ATransfer(@NotNull PaymentOrder paymentOrder) {
        Intrinsics.checkNotNullParameter(paymentOrder, "<this>");
        return Intrinsics.areEqual(paymentOrder.getPaymentType(), "A2A_TRANSFER");
    }

    /**
     * Because each type check tests a different exact string, a given payment type matches at most
     * one of them.
     */
    public static final boolean isExternalA2A(@NotNull PaymentData paymentData) {
        Intrinsics.checkNotNullParameter(paymentData, "<this>");
        return Intrinsics.areEqual(paymentData.getPaymentType(), "EXTERNAL_A2A");
    }

    public static final boolean isExternalA2A(@NotNull PaymentOrder paymentOrder) {
        Intrinsics.checkNotNullParameter(paymentOrder, "<this>");
        return Intrinsics.areEqual(paymentOrder.getPaymentType(), "EXTERNAL_A2A");
    }

    /**
     * Loan payments and loan advances are told apart only by their payment type string.
     */
    public static final boolean isLoanPayment(@NotNull PaymentData paymentData) {
        Intrinsics.checkNotNullParameter(paymentData, "<this>");
        return Intrinsics.areEqual(paymentData.getPaymentType(), "LOAN_PAYMENT");
    }

    public static final boolean isLoanAdvance(@NotNull PaymentData paymentData) {
        Intrinsics.checkNotNullParameter(paymentData, "<this>");
        return Intrinsics.areEqual(paymentData.getPaymentType(), "LOAN_ADVANCE");
    }

    /**
     * Same exact comparison for P2P transfers, applied to the payment data's type string.
     */
    public static final boolean isP2PTransfer(@NotNull PaymentData paymentData) {
        Intrinsics.checkNotNullParameter(paymentData, "<this>");
        return Intrinsics.areEqual(paymentData.getPaymentType(), "P2P_TRANSFER");
    }

    public static final boolean isP2PTransfer(@NotNull PaymentOrder paymentOrder) {
        Intrinsics.checkNotNullParameter(paymentOrder, "<this>");
        return Intrinsics.areEqual(paymentOrder.getPaymentType(), "P2P_TRANSFER");
    }

    /**
     * Exact negation of haveSameId, so two null parties, or two null ids, give false here.
     */
    public static final boolean haveDifferentIds(@Nullable PaymentParty paymentParty, @Nullable PaymentParty paymentParty2) {
        return !Intrinsics.areEqual(paymentParty != null ? paymentParty.getId() : null, paymentParty2 != null ? paymentParty2.getId() : null);
    }

    /**
     * Returns the non-null to-party or throws IllegalStateException. The other helpers here call
     * it wherever a destination party is a precondition, so a missing to-party surfaces as this
     * exception.
     */
    @NotNull
    public static final PaymentParty getToPartyOrThrow(@NotNull PaymentData paymentData) {
        Intrinsics.checkNotNullParameter(paymentData, "<this>");
        PaymentParty toParty = paymentData.getToParty();
        if (toParty != null) {
            return toParty;
        }
        throw new IllegalStateException("There must be a toParty in PaymentData".toString());
    }

    /**
     * Follows the loans amount input down to its payment towards configuration. The step must be a
     * PaymentOptionSelection whose other-amount form has a towards configuration. If any link is
     * missing, or the step is another kind of Step, the result is null; otherwise the lookup is
     * handed to findTowardsOptionForPurpose.
     */
    @Nullable
    public static final PaymentTowardsOption findPaymentTowardsOption(@NotNull PaymentData paymentData, @NotNull LoansAmountInput loansAmountInput) {
        Intrinsics.checkNotNullParameter(paymentData, "<this>");
        Intrinsics.checkNotNullParameter(loansAmountInput, "amountField");
        Step paymentOptionSelection = loansAmountInput.getPaymentOptionSelection();
        PaymentOptionSelection paymentOptionSelection2 = paymentOptionSelection instanceof PaymentOptionSelection ? (PaymentOptionSelection) paymentOptionSelection : null;
        OtherAmountFormConfiguration otherAmountFormConfiguration;
        PaymentTowardsConfiguration paymentTowardsConfiguration = (paymentOptionSelection2 == null || (otherAmountFormConfiguration = paymentOptionSelection2.getOtherAmountFormConfiguration()) == null) ? null : otherAmountFormConfiguration.getPaymentTowardsConfiguration();
        if (paymentTowardsConfiguration != null) {
            return findTowardsOptionForPurpose(paymentData, paymentTowardsConfiguration);
        }
        return null;
    }

    /**
     * Finds the configured towards option of the same kind as the purpose already selected in the
     * payment data, taking the first match in configuration order. It returns null when no purpose
     * is selected or the purpose is of another kind.
     */
    @Nullable
    public static final PaymentTowardsOption findTowardsOptionForPurpose(@NotNull PaymentData paymentData, @NotNull PaymentTowardsConfiguration paymentTowardsConfiguration) {
        Intrinsics.checkNotNullParameter(paymentData, "<this>");
        Intrinsics.checkNotNullParameter(paymentTowardsConfiguration, "paymentTowardsConfiguration");
        Iterable paymentTowardsOptions = paymentTowardsConfiguration.getPaymentTowardsOptions();
        PurposeOfPayment selectedPurposeOfPayment = paymentData.getSelectedPurposeOfPayment();
        if (selectedPurposeOfPayment instanceof com.galdalor.android.retail.journey.payments.model.PrincipalOnly) {
            for (Object option : paymentTowardsOptions) {
                if (option instanceof PrincipalOnly) {
                    return (PaymentTowardsOption) option;
                }
            }
            // Example: a selected PrincipalOnly purpose with configured options [InterestOnly,
            // PrincipalAndInterest] reaches this NoSuchElementException rather than returning
            // null.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        if (selectedPurposeOfPayment instanceof com.galdalor.android.retail.journey.payments.model.InterestOnly) {
            for (Object option : paymentTowardsOptions) {
                if (option instanceof InterestOnly) {
                    return (PaymentTowardsOption) option;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        if (selectedPurposeOfPayment instanceof com.galdalor.android.retail.journey.payments.model.PrincipalAndInterest) {
            for (Object option : paymentTowardsOptions) {
                if (option instanceof PrincipalAndInterest) {
                    return (PaymentTowardsOption) option;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return null;
    }

    /**
     * Finds the party's amount option that corresponds to a configured payment option. Each of the
     * five built-in option kinds pairs with one amount option class and takes the first entry of
     * that class in the party's list. A CustomPaymentOption instead computes its amount option
     * from the party with its own function. Null is returned for any other option kind, including
     * OtherPaymentOption.
     */
    @Nullable
    public static final AmountOption findAmountOptionFor(@NotNull PaymentOption paymentOption, @NotNull PaymentParty paymentParty) {
        Intrinsics.checkNotNullParameter(paymentOption, "<this>");
        Intrinsics.checkNotNullParameter(paymentParty, "paymentParty");
        if (paymentOption instanceof MinimumPaymentOption) {
            Iterable amountOptions = paymentParty.getAmountOptions();
            if (amountOptions != null) {
                Object t = null;
                Iterator it = amountOptions.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // An element of the wrong class is set to null so the following test skips it.
                    // The loop stops at the first MinimumAmountOption, so any later duplicate is
                    // ignored.
                    if (!(((AmountOption) next) instanceof MinimumAmountOption)) {
                        next = null;
                    }
                    if (((AmountOption) next) != null) {
                        t = next;
                        break;
                    }
                }
                return (AmountOption) t;
            }
            // A null amount option list gives null, the same result as a list with no entry of the
            // paired class.
            return null;
        }
        if (paymentOption instanceof OutstandingPaymentOption) {
            Iterable amountOptions2 = paymentParty.getAmountOptions();
            if (amountOptions2 != null) {
                Iterator it2 = amountOptions2.iterator();
                Object t2 = null;
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next2 = it2.next();
                    if (!(((AmountOption) next2) instanceof OutstandingAmountOption)) {
                        next2 = null;
                    }
                    if (((AmountOption) next2) != null) {
                        t2 = next2;
                        break;
                    }
                }
                return (AmountOption) t2;
            }
            return null;
        }
        if (paymentOption instanceof PastDuePaymentOption) {
            Iterable amountOptions3 = paymentParty.getAmountOptions();
            if (amountOptions3 != null) {
                Iterator it3 = amountOptions3.iterator();
                Object t3 = null;
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    Object next3 = it3.next();
                    if (!(((AmountOption) next3) instanceof PastDueAmountOption)) {
                        next3 = null;
                    }
                    if (((AmountOption) next3) != null) {
                        t3 = next3;
                        break;
                    }
                }
                return (AmountOption) t3;
            }
            return null;
        }
        if (paymentOption instanceof PaymentDuePaymentOption) {
            Iterable amountOptions4 = paymentParty.getAmountOptions();
            if (amountOptions4 != null) {
                Iterator it4 = amountOptions4.iterator();
                Object t4 = null;
                while (true) {
                    if (!it4.hasNext()) {
                        break;
                    }
                    Object next4 = it4.next();
                    if (!(((AmountOption) next4) instanceof PaymentDueAmountOption)) {
                        next4 = null;
                    }
                    if (((AmountOption) next4) != null) {
                        t4 = next4;
                        break;
                    }
                }
                return (AmountOption) t4;
            }
            return null;
        }
        if (paymentOption instanceof PayoffAmountPaymentOption) {
            Iterable amountOptions5 = paymentParty.getAmountOptions();
            if (amountOptions5 != null) {
                Iterator it5 = amountOptions5.iterator();
                Object t5 = null;
                while (true) {
                    if (!it5.hasNext()) {
                        break;
                    }
                    Object next5 = it5.next();
                    if (!(((AmountOption) next5) instanceof PayoffAmountOption)) {
                        next5 = null;
                    }
                    if (((AmountOption) next5) != null) {
                        t5 = next5;
                        break;
                    }
                }
                return (AmountOption) t5;
            }
            return null;
        }
        if (paymentOption instanceof CustomPaymentOption) {
            // The custom function's result is cast to AmountOption. It may itself be null, which
            // the callers treat as no amount.
            return (AmountOption) ((CustomPaymentOption) paymentOption).getAmountOption().invoke(paymentParty);
        }
        return null;
    }

    /**
     * Passes the configuration to OtherPaymentOptionFactoryKt.createOtherPaymentOption and adds
     * only the null check.
     */
    @NotNull
    public static final OtherPaymentOption createOtherPaymentOption(@NotNull OtherPaymentOptionConfiguration otherPaymentOptionConfiguration) {
        Intrinsics.checkNotNullParameter(otherPaymentOptionConfiguration, "<this>");
        return OtherPaymentOptionFactoryKt.createOtherPaymentOption(otherPaymentOptionConfiguration);
    }

    /**
     * Inverse of findAmountOptionFor: maps a party's amount option back to the first configured
     * payment option of the paired kind, in configuration order. An amount option of none of the
     * five built-in classes is matched against custom options by applying each custom function to
     * the party and comparing the result with equals. A missing match throws rather than returning
     * null.
     */
    @NotNull
    public static final PaymentOption findPaymentOptionFor(@NotNull AmountOption amountOption, @NotNull PaymentParty paymentParty, @NotNull PaymentOptionConfiguration paymentOptionConfiguration) {
        PaymentOption t;
        PaymentOption paymentOption;
        Intrinsics.checkNotNullParameter(amountOption, "<this>");
        Intrinsics.checkNotNullParameter(paymentParty, "paymentParty");
        Intrinsics.checkNotNullParameter(paymentOptionConfiguration, "configuration");
        if (amountOption instanceof MinimumAmountOption) {
            Iterator<PaymentOption> it = paymentOptionConfiguration.getAllPaymentOptions$mobile().iterator();
            while (true) {
                if (!it.hasNext()) {
                    t = null;
                    break;
                }
                t = it.next();
                if (t instanceof MinimumPaymentOption) {
                    break;
                }
            }
            paymentOption = t;
        } else if (amountOption instanceof OutstandingAmountOption) {
            Iterator<PaymentOption> it2 = paymentOptionConfiguration.getAllPaymentOptions$mobile().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    t = null;
                    break;
                }
                t = it2.next();
                if (t instanceof OutstandingPaymentOption) {
                    break;
                }
            }
            paymentOption = t;
        } else if (amountOption instanceof PastDueAmountOption) {
            Iterator<PaymentOption> it3 = paymentOptionConfiguration.getAllPaymentOptions$mobile().iterator();
            while (true) {
                if (!it3.hasNext()) {
                    t = null;
                    break;
                }
                t = it3.next();
                if (t instanceof PastDuePaymentOption) {
                    break;
                }
            }
            paymentOption = t;
        } else if (amountOption instanceof PaymentDueAmountOption) {
            Iterator<PaymentOption> it4 = paymentOptionConfiguration.getAllPaymentOptions$mobile().iterator();
            while (true) {
                if (!it4.hasNext()) {
                    t = null;
                    break;
                }
                t = it4.next();
                if (t instanceof PaymentDuePaymentOption) {
                    break;
                }
            }
            paymentOption = t;
        } else if (amountOption instanceof PayoffAmountOption) {
            Iterator<PaymentOption> it5 = paymentOptionConfiguration.getAllPaymentOptions$mobile().iterator();
            while (true) {
                if (!it5.hasNext()) {
                    t = null;
                    break;
                }
                t = it5.next();
                if (t instanceof PayoffAmountPaymentOption) {
                    break;
                }
            }
            paymentOption = t;
        } else {
            // Example: a custom amount option matches a CustomPaymentOption only when that
            // option's function, applied to this same party, returns an equal amount option.
            // Candidates are tried in order and the search stops at the first match.
            Iterator<PaymentOption> it6 = paymentOptionConfiguration.getAllPaymentOptions$mobile().iterator();
            while (true) {
                if (!it6.hasNext()) {
                    t = null;
                    break;
                }
                t = it6.next();
                PaymentOption paymentOption2 = t;
                if ((paymentOption2 instanceof CustomPaymentOption) && Intrinsics.areEqual(((CustomPaymentOption) paymentOption2).getAmountOption().invoke(paymentParty), amountOption)) {
                    break;
                }
            }
            paymentOption = t;
        }
        // An IllegalStateException here means the amount option has no counterpart in the
        // configuration, for example a PastDueAmountOption when no PastDuePaymentOption is
        // configured. The message includes the amount option's id.
        if (paymentOption == null) {
            String message = "This amountOption " + amountOption.getId()
                    + " must be in PaymentParty & there must be matching a paymentOption in PaymentOptionConfiguration's paymentOptions";
            throw new IllegalStateException(message.toString());
        }
        return paymentOption;
    }
}

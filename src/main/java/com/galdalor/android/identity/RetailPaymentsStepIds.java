/*
 * Holds the payments journey's navigation ids as static constants, mostly taken from the module's
 * generated R.id class. A single INSTANCE exposes the same values through getters, so Kotlin-style
 * callers can read them as properties. Each back action sits beside the step it leaves. The plain
 * and loans payment flows each have a form step, a modal form step and a back action.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.R;

import org.jetbrains.annotations.NotNull;

public final class RetailPaymentsStepIds {

    /**
     * A literal rather than a resource id, and the only constant without a getter, so it is
     * reached only as a static field.
     */
    public static final int start_destination = 1;
    @NotNull
    public static final RetailPaymentsStepIds INSTANCE = new RetailPaymentsStepIds();

    /**
     * These values come from generated R.id, so they may change between builds. Code should
     * compare against these fields, never against raw numbers.
     */
    public static final int navGraphId = R.id.retail_payments_nav_graph_id;
    public static final int noMoreSteps = R.id.retail_payments_no_more_steps;
    public static final int fromPartySelectorStep = R.id.retail_payments_from_party_selector_step;
    public static final int toPartySelectorStep = R.id.retail_payments_to_party_selector_step;
    public static final int actionBackFromFromPartyStep = R.id.retail_payments_action_back_from_from_step;
    public static final int actionBackFromToPartyStep = R.id.retail_payments_action_back_from_to_step;

    public static final int addContactStep = R.id.retail_payments_add_contact_step;
    public static final int actionBackFromAddContactStep = R.id.retail_payments_action_back_from_add_contact_step;

    // payment option
    public static final int paymentOptionSelectorStep = R.id.retail_payments_payment_option_selector_step;
    public static final int actionBackFromPaymentOptionSelectorStep = R.id.retail_payments_action_back_from_payment_option_selector_step;

    /**
     * The plain and modal other-amount forms have separate ids, so a check for one never matches
     * the other.
     */
    public static final int otherAmountFormStep = R.id.retail_payments_payment_other_amount_form_step;
    public static final int otherAmountFormModalStep = R.id.retail_payments_payment_other_amount_modal_form_step;
    public static final int actionBackOtherAmountFormStep = R.id.retail_payments_action_back_from_other_amount_form_step;

    public static final int noPreviousSideStep = R.id.retail_payments_no_previous_side_step;

    // loans payment
    public static final int loansPaymentOptionSelectorStep = R.id.retail_payments_loans_payment_option_selector_step;
    /**
     * The loans ids mirror the payment option group above one for one, each backed by its own
     * resource.
     */
    public static final int actionBackFromLoansPaymentOptionSelectorStep =
        R.id.retail_payments_action_back_from_loans_payment_option_selector_step;

    public static final int loansOtherAmountFormStep = R.id.retail_payments_loans_payment_other_amount_form_step;
    public static final int loansOtherAmountFormModalStep = R.id.retail_payments_loans_payment_other_amount_modal_form_step;
    public static final int actionBackLoansOtherAmountFormStep = R.id.retail_payments_action_back_from_loans_other_amount_form_step;

    private RetailPaymentsStepIds() {}

    /**
     * There is one getter per R.id constant, and each returns its static field unchanged, so
     * instance and static access give the same id.
     */
    public final int getActionBackFromAddContactStep() {
        return actionBackFromAddContactStep;
    }

    public final int getActionBackFromFromPartyStep() {
        return actionBackFromFromPartyStep;
    }

    public final int getActionBackFromLoansPaymentOptionSelectorStep() {
        return actionBackFromLoansPaymentOptionSelectorStep;
    }

    public final int getActionBackFromPaymentOptionSelectorStep() {
        return actionBackFromPaymentOptionSelectorStep;
    }

    public final int getActionBackFromToPartyStep() {
        return actionBackFromToPartyStep;
    }

    public final int getActionBackLoansOtherAmountFormStep() {
        return actionBackLoansOtherAmountFormStep;
    }

    public final int getActionBackOtherAmountFormStep() {
        return actionBackOtherAmountFormStep;
    }

    public final int getAddContactStep() {
        return addContactStep;
    }

    public final int getFromPartySelectorStep() {
        return fromPartySelectorStep;
    }

    public final int getNavGraphId() {
        return navGraphId;
    }

    public final int getLoansOtherAmountFormModalStep() {
        return loansOtherAmountFormModalStep;
    }

    public final int getLoansOtherAmountFormStep() {
        return loansOtherAmountFormStep;
    }

    public final int getLoansPaymentOptionSelectorStep() {
        return loansPaymentOptionSelectorStep;
    }

    public final int getNoMoreSteps() {
        return noMoreSteps;
    }

    public final int getNoPreviousSideStep() {
        return noPreviousSideStep;
    }

    public final int getOtherAmountFormModalStep() {
        return otherAmountFormModalStep;
    }

    public final int getOtherAmountFormStep() {
        return otherAmountFormStep;
    }

    public final int getPaymentOptionSelectorStep() {
        return paymentOptionSelectorStep;
    }

    public final int getToPartySelectorStep() {
        return toPartySelectorStep;
    }
}

/*
 * Holds the per-category icons and display-text resources for transactions, keyed by exact
 * category strings, plus a separate fallback icon. Values are set on a mutable Builder, whose
 * defaults are two maps with the same keys in the same order. build() fixes the current values
 * into an immutable instance that also keeps a reference to that Builder. configure() derives a
 * new configuration by seeding a new Builder from an existing instance before the caller's changes
 * run. The top-level TransactionsConfiguration function starts from the defaults instead. Equality
 * and hashing include the stored Builder as well as the three values.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.IconResource.Resource as ResourceIcon
import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so instances come only from Builder.build(), which both configure()
 * and the top-level factory end with. All three public values are read-only vals, so a change
 * means building a new instance. The builder parameter is used only in equals, hashCode and
 * toString.
 */
class TransactionsConfiguration private constructor(
    private val builder: Builder,
    val transactionCategoryIcon: Map<String, IconResource>,
    val transactionCategoryName: Map<String, DeferredText>,
    val fallbackCategoryIcon: IconResource,
) {

    /**
     * Mutable holder of the three values. Each var starts at a default and can be reassigned any
     * number of times before build(). Builder does not override equals or hashCode, so it compares
     * by identity, which decides the outer class's equality.
     */
    class Builder {

        /**
         * Lookup is by exact, case-sensitive String equality, so a key such as "groceries" would
         * not match "Groceries". Assigning this var replaces the whole map and drops every
         * default. To add or change one entry, assign the old map plus the new pair, e.g.
         * transactionCategoryIcon = transactionCategoryIcon + ("Crypto" to icon), which keeps
         * every default and adds one key. "Uncategorized" here uses the same drawable as the
         * default fallbackCategoryIcon.
         */
        var transactionCategoryIcon: Map<String, IconResource> = mapOf(
            "Advertising" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_campaign),
            "ATM/Cash Withdrawals" to ResourceIcon(R.drawable.backbase_ic_atm),
            "Automotive Expenses" to ResourceIcon(R.drawable.backbase_ic_commute),
            "Business Miscellaneous" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_work),
            "Cable/Satellite Services" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_cable_satellite_services),
            "Charitable Giving" to ResourceIcon(R.drawable.backbase_ic_favorite_border),
            "Checks" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_checks),
            "Child/Dependent Expenses" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_child_dependent_expenses),
            "Clothing/Shoes" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_clothing_shoes),
            "Dues and Subscriptions" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_dues_and_subscriptions),
            "Education" to ResourceIcon(R.drawable.backbase_ic_school),
            "Electronics" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_electronics),
            "Entertainment" to ResourceIcon(R.drawable.backbase_ic_local_activity),
            "Gasoline/Fuel" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_gasoline_fuel),
            "General Merchandise" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_general_merchandise),
            "Gifts" to ResourceIcon(R.drawable.backbase_ic_card_giftcard),
            "Groceries" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_groceries),
            "Healthcare/Medical" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_healthcare_medical),
            "Hobbies" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_hobbies),
            "Home Improvement" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_home_improvement),
            "Home Maintenance" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_home_maintenance),
            "Insurance" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_insurance),
            "Loans" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_loans),
            "Mortgages" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_mortgages),
            "Office Maintenance" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_office_maintenance),
            "Office Supplies" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_office_supplies),
            "Online Services" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_online_services),
            "Other Bills" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_other_bills),
            "Other Expenses" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_other_expenses),
            "Personal Care" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_personal_care),
            "Pets/Pet Care" to ResourceIcon(R.drawable.backbase_ic_pets),
            "Postage and Shipping" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_postage_and_shipping),
            "Printing" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_printing),
            "Rent" to ResourceIcon(R.drawable.backbase_ic_home),
            "Restaurants/Dining" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_restaurant_dining),
            "Service Charges/Fees" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_service_charges_fees),
            "Taxes" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_taxes),
            "Telephone Services" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_telephone_services),
            "Travel" to ResourceIcon(R.drawable.backbase_ic_flight),
            "Utilities" to ResourceIcon(R.drawable.backbase_ic_receipt),
            "Wages Paid" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_wages_paid),
            "Credit Card Payments" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_credit_card_payments),
            "Savings" to ResourceIcon(R.drawable.backbase_ic_monetization_on),
            "Securities Trades" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_securities_trades),
            "Transfers" to ResourceIcon(R.drawable.backbase_ic_swap_horiz),
            "Uncategorized" to ResourceIcon(R.drawable.backbase_ic_help_outline),
            "Consulting" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_consulting),
            "Deposits" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_deposits),
            "Expense Reimbursement" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_expense_reimbursement),
            "Interest" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_interest),
            "Investment Income" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_investment_income),
            "Other Income" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_other_income),
            "Paychecks/Salary" to ResourceIcon(R.drawable.backbase_ic_attach_money),
            "Refunds/Adjustments" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_refunds_adjustments),
            "Retirement Income" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_retirement_income),
            "Rewards" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_rewards),
            "Sales" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_sales),
            "Services" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_services),
            "Retirement Contributions" to ResourceIcon(R.drawable.ic_financial_insights_journey_category_retirement_contribution),
        )

        /**
         * Carries the same keys as transactionCategoryIcon, in the same order. Each value is a
         * DeferredText.Resource wrapping a string resource id, not ready text. The two maps are
         * independent vars: replacing one does not touch the other, so a key added to only one map
         * has an icon without a name, or the reverse. The same whole-map replacement rule applies,
         * and with mapOf a repeated key would keep only its last value.
         */
        var transactionCategoryName: Map<String, DeferredText> = mapOf(
            "Advertising" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_advertising),
            "ATM/Cash Withdrawals" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_atm_cashWithdrawals),
            "Automotive Expenses" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_automotiveExpenses),
            "Business Miscellaneous" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_businessMiscellaneous),
            "Cable/Satellite Services" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_cable_satelliteServices),
            "Charitable Giving" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_charitableGiving),
            "Checks" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_checks),
            "Child/Dependent Expenses" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_child_dependentExpenses),
            "Clothing/Shoes" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_clothing_shoes),
            "Dues and Subscriptions" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_duesAndSubscriptions),
            "Education" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_education),
            "Electronics" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_electronics),
            "Entertainment" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_entertainment),
            "Gasoline/Fuel" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_gasoline_fuel),
            "General Merchandise" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_generalMerchandise),
            "Gifts" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_gifts),
            "Groceries" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_groceries),
            "Healthcare/Medical" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_healthcare_medical),
            "Hobbies" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_hobbies),
            "Home Improvement" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_homeImprovement),
            "Home Maintenance" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_homeMaintenance),
            "Insurance" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_insurance),
            "Loans" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_loans),
            "Mortgages" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_mortgages),
            "Office Maintenance" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_officeMaintenance),
            "Office Supplies" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_officeSupplies),
            "Online Services" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_onlineServices),
            "Other Bills" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_otherBills),
            "Other Expenses" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_otherExpenses),
            "Personal Care" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_personalCare),
            "Pets/Pet Care" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_pets_petCare),
            "Postage and Shipping" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_postageAndShipping),
            "Printing" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_printing),
            "Rent" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_rent),
            "Restaurants/Dining" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_restaurants_dining),
            "Service Charges/Fees" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_service_charges_fees),
            "Taxes" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_taxes),
            "Telephone Services" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_telephoneServices),
            "Travel" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_travel),
            "Utilities" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_utilities),
            "Wages Paid" to DeferredText.Resource(R.string.financialInsights_transactions_category_expense_wagesPaid),
            "Credit Card Payments" to DeferredText.Resource(R.string.financialInsights_transactions_category_transfer_creditCardPayments),
            "Savings" to DeferredText.Resource(R.string.financialInsights_transactions_category_transfer_savings),
            "Securities Trades" to DeferredText.Resource(R.string.financialInsights_transactions_category_transfer_securitiesTrades),
            "Transfers" to DeferredText.Resource(R.string.financialInsights_transactions_category_transfer_transfers),
            "Uncategorized" to DeferredText.Resource(R.string.financialInsights_transactions_category_uncategorized_uncategorized),
            "Consulting" to DeferredText.Resource(R.string.financialInsights_transactions_category_income_consulting),
            "Deposits" to DeferredText.Resource(R.string.financialInsights_transactions_category_income_deposits),
            "Expense Reimbursement" to DeferredText.Resource(R.string.financialInsights_transactions_category_income_expenseReimbursement),
            "Interest" to DeferredText.Resource(R.string.financialInsights_transactions_category_income_interest),
            "Investment Income" to DeferredText.Resource(R.string.financialInsights_transactions_category_income_investmentIncome),
            "Other Income" to DeferredText.Resource(R.string.financialInsights_transactions_category_income_otherIncome),
            "Paychecks/Salary" to DeferredText.Resource(R.string.financialInsights_transactions_category_income_paychecks_salary),
            "Refunds/Adjustments" to DeferredText.Resource(R.string.financialInsights_transactions_category_income_refunds_adjustments),
            "Retirement Income" to DeferredText.Resource(R.string.financialInsights_transactions_category_income_retirementIncome),
            "Rewards" to DeferredText.Resource(R.string.financialInsights_transactions_category_income_rewards),
            "Sales" to DeferredText.Resource(R.string.financialInsights_transactions_category_income_sales),
            "Services" to DeferredText.Resource(R.string.financialInsights_transactions_category_income_services),
            "Retirement Contributions" to DeferredText.Resource(R.string.financialInsights_transactions_category_income_retirementContributions),
        )

        /**
         * Independent of the icon map: changing this does not change the "Uncategorized" entry,
         * and changing that entry does not change this. No matching fallback name is defined in
         * this class.
         */
        var fallbackCategoryIcon: IconResource = ResourceIcon(R.drawable.backbase_ic_help_outline)

        /**
         * Reads the vars at call time, so changes made to the builder after build() do not reach
         * the returned instance's three values. Calling build() twice with no changes in between
         * gives two equal instances, since they share this builder and the same map objects.
         */
        fun build(): TransactionsConfiguration {
            // Passing this builder ties each built instance to it. Instances from different
            // Builder objects compare unequal even when all three values match.
            return TransactionsConfiguration(
                builder = this,
                transactionCategoryIcon = transactionCategoryIcon,
                transactionCategoryName = transactionCategoryName,
                fallbackCategoryIcon = fallbackCategoryIcon,
            )
        }
    }

    /**
     * The initializer runs on a fresh Builder holding this instance's values, so this instance and
     * its stored builder stay as they are.
     */
    fun configure(initializer: Builder.() -> Unit): TransactionsConfiguration {
        // Inside the apply blocks below, this is the new Builder, so the outer instance is
        // captured here. Without it, the right-hand sides would read the builder's own defaults
        // and the copy would change nothing.
        val source = this
        // The two apply calls run in order: first the current values are copied in, then the
        // initializer runs and may overwrite them. Swapping the order would let the copies erase
        // the caller's changes. An empty initializer yields an instance with the same three values
        // that still compares unequal to this one, because its builder is a new object.
        return Builder().apply {
            // Assignment shares the same map objects rather than copying them. Both instances
            // expose them only as read-only Map, so neither changes them through these properties.
            transactionCategoryIcon = source.transactionCategoryIcon
            transactionCategoryName = source.transactionCategoryName
            fallbackCategoryIcon = source.fallbackCategoryIcon
        }.apply(initializer).build()
    }

    /**
     * Compares the stored builder first, then the three values. Since Builder uses identity
     * equality, two instances are equal only when they came from the same Builder object and hold
     * equal maps and icon. Map equality compares entries, not order, and relies on the equals of
     * IconResource and DeferredText for the values.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference returns true before any field comparison.
        if (this === other) return true
        // Also returns false for null, since null is not a TransactionsConfiguration.
        if (other !is TransactionsConfiguration) return false

        if (builder != other.builder) return false
        if (transactionCategoryIcon != other.transactionCategoryIcon) return false
        if (transactionCategoryName != other.transactionCategoryName) return false
        if (fallbackCategoryIcon != other.fallbackCategoryIcon) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals checks, so equal instances get equal hashes.
        // Each step multiplies by 31 and adds the next field's hash, with Int overflow wrapping
        // silently. For example, with builder hash 1 and icon-map hash 2, result becomes 31 * 1 +
        // 2 = 33 before the name map is added. The builder's hash is identity-based, so it differs
        // between Builder objects.
        var result = builder.hashCode()
        result = 31 * result + transactionCategoryIcon.hashCode()
        result = 31 * result + transactionCategoryName.hashCode()
        result = 31 * result + fallbackCategoryIcon.hashCode()
        return result
    }

    /**
     * Prints every entry of both maps, so the string is long. The builder appears in Any's default
     * form of class name and hash, as Builder does not override toString.
     */
    override fun toString(): String {
        return "TransactionsConfiguration(builder=$builder, transactionCategoryIcon=$transactionCategoryIcon, transactionCategoryName=$transactionCategoryName, fallbackCategoryIcon=$fallbackCategoryIcon)"
    }
}

/** Builds a [TransactionsConfiguration] with the defaults changed by [initializer]. */
fun TransactionsConfiguration(initializer: TransactionsConfiguration.Builder.() -> Unit): TransactionsConfiguration =
    TransactionsConfiguration.Builder().apply(initializer).build()

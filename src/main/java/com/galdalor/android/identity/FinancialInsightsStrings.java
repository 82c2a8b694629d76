/*
 * Gathers the string resource ids for insights, budgets, error states and transaction category
 * labels behind one shared object, so callers use getters instead of the generated R class. Each
 * private static field copies one id from R.string and uses that resource's exact name. Each
 * getter returns one field unchanged, so the class holds ids, not text. Callers reach the getters
 * through the eagerly built instance and then turn the id into text with Android resource lookup,
 * which picks the translation for the current configuration. Nothing is written after class
 * initialization.
 */
package com.galdalor.android.identity;

import androidx.annotation.StringRes;

import com.galdalor.android.retail.journey.financialinsights.R;

import org.jetbrains.annotations.NotNull;

/**
 * The private constructor means the only object is the one held in instance. The getters are
 * instance methods but read only static fields, so every call returns the same id. Adding a string
 * takes three edits kept in step: the entry in the resource XML, a field copying it from R.string,
 * and a getter. If the XML entry is removed or renamed, the build fails at the field's R.string
 * reference rather than at run time.
 */
public final class FinancialInsightsStrings {

    @NotNull
    public static final FinancialInsightsStrings instance = new FinancialInsightsStrings();
    
    /* Insights and budgets */

    @StringRes
    private static final int financialInsights_insights_insightsScreen_labels_screenTitle = R.string.financialInsights_insights_insightsScreen_labels_screenTitle;

    /**
     * This field and the ids after it, up to the next-month description, belong to the insights
     * screen itself. Their getters all start with getInsights but appear near the end of the file,
     * away from the fields. Field order and getter order differ throughout, so trace a getter by
     * the field it returns, not by where it sits.
     */
    @StringRes
    private static final int financialInsights_insights_insightsScreen_labels_totalSpending_title = R.string.financialInsights_insights_insightsScreen_labels_totalSpending_title;

    @StringRes
    private static final int financialInsights_insights_insightsScreen_labels_spendingByCategory_title = R.string.financialInsights_insights_insightsScreen_labels_spendingByCategory_title;

    /**
     * Returned by getInsightsMissingSpendingAmountTitle. The code only passes the id through; it
     * does not decide when a spending amount counts as missing.
     */
    @StringRes
    private static final int financialInsights_insights_insightsScreen_labels_missingSpendingAmount_title = R.string.financialInsights_insights_insightsScreen_labels_missingSpendingAmount_title;

    /**
     * The getter names for this id and the next drop words from the field names. This one is
     * returned by getInsightsInfoLoadingTitle, and noInsightsInfoForMonth is returned by
     * getInsightsNoInfoForMonthTitle. Search by field name when mapping a getter back to its
     * resource.
     */
    @StringRes
    private static final int financialInsights_insights_insightsScreen_labels_insightsInfoIsLoading_title = R.string.financialInsights_insights_insightsScreen_labels_insightsInfoIsLoading_title;

    @StringRes
    private static final int financialInsights_insights_insightsScreen_labels_noInsightsInfoForMonth_title = R.string.financialInsights_insights_insightsScreen_labels_noInsightsInfoForMonth_title;

    /**
     * Returned by getInsightsTotalSpendingForMonthTitle. This is a different resource from
     * totalSpending_title above, which getInsightsTotalSpendingTitle returns, so the two getters
     * are not interchangeable.
     */
    @StringRes
    private static final int financialInsights_insights_insightsScreen_labels_totalSpendingForMonth_title = R.string.financialInsights_insights_insightsScreen_labels_totalSpendingForMonth_title;

    /**
     * The title and the subtitle below it are separate resources with separate getters,
     * getInsightsNoTransactionsTitle and getInsightsNoTransactionsSubtitle. A view that shows both
     * must ask for both ids.
     */
    @StringRes
    private static final int financialInsights_insights_insightsScreen_error_noTransactions_title = R.string.financialInsights_insights_insightsScreen_error_noTransactions_title;

    @StringRes
    private static final int financialInsights_insights_insightsScreen_error_noTransactions_subtitle = R.string.financialInsights_insights_insightsScreen_error_noTransactions_subtitle;

    /**
     * Several screens each have their own back-navigation description id: insights, category
     * details, select budget category, set amount and edit amount. Reusing one screen's getter on
     * another screen would show that other screen's resource.
     */
    @StringRes
    private static final int financialInsights_insights_insightsScreen_navigation_back_contentDescription = R.string.financialInsights_insights_insightsScreen_navigation_back_contentDescription;

    /**
     * The previous-month and next-month ids are separate resources, returned by
     * getInsightsPreviousMonthContentDescription and getInsightsNextMonthContentDescription.
     * Swapping them in a layout would give each button the other's description.
     */
    @StringRes
    private static final int financialInsights_insights_insightsScreen_button_previousMonth_contentDescription = R.string.financialInsights_insights_insightsScreen_button_previousMonth_contentDescription;

    @StringRes
    private static final int financialInsights_insights_insightsScreen_button_nextMonth_contentDescription = R.string.financialInsights_insights_insightsScreen_button_nextMonth_contentDescription;

    /**
     * This field begins the budgets-section family on the insights screen. Its getters are still
     * named getInsights..., so getInsightsCreateBudgetActionTitle, getInsightsCreateStateTitle and
     * getInsightsEmptyStateTitle all return budgetsSection ids rather than insights-screen ids.
     */
    @StringRes
    private static final int financialInsights_insights_budgetsSection_labels_createBudget_actionTitle = R.string.financialInsights_insights_budgetsSection_labels_createBudget_actionTitle;

    /**
     * Returned by getInsightsSectionTitle, which is the budgets section's title. The insights
     * screen's own title comes from getInsightsScreenTitle.
     */
    @StringRes
    private static final int financialInsights_insights_budgetsSection_labels_sectionTitle = R.string.financialInsights_insights_budgetsSection_labels_sectionTitle;

    /**
     * The createState title and subtitle are two resources, returned by
     * getInsightsCreateStateTitle and getInsightsCreateStateSubtitle. The empty state below has
     * only a title id, so it has no subtitle getter.
     */
    @StringRes
    private static final int financialInsights_insights_budgetsSection_labels_createState_title = R.string.financialInsights_insights_budgetsSection_labels_createState_title;

    @StringRes
    private static final int financialInsights_insights_budgetsSection_labels_createState_subtitle = R.string.financialInsights_insights_budgetsSection_labels_createState_subtitle;

    @StringRes
    private static final int financialInsights_insights_budgetsSection_labels_emptyState_title = R.string.financialInsights_insights_budgetsSection_labels_emptyState_title;

    /**
     * The limit, over and left ids here serve the insights budgets section. The category details
     * screen has its own amount_limit field further down, read through
     * getCategoryBudgetAmountLimit. Picking the wrong getter shows the other screen's resource.
     */
    @StringRes
    private static final int financialInsights_insights_budgetsSection_labels_amount_limit = R.string.financialInsights_insights_budgetsSection_labels_amount_limit;

    @StringRes
    private static final int financialInsights_insights_budgetsSection_labels_amount_over = R.string.financialInsights_insights_budgetsSection_labels_amount_over;

    @StringRes
    private static final int financialInsights_insights_budgetsSection_labels_amount_left = R.string.financialInsights_insights_budgetsSection_labels_amount_left;

    /**
     * Returned by getInsightsBudgetsSectionAccessibility. The category details screen has a
     * parallel budgetsSection_accessibility id with its own getter,
     * getCategoryBudgetsSectionAccessibility.
     */
    @StringRes
    private static final int financialInsights_insights_budgetsSection_accessibility = R.string.financialInsights_insights_budgetsSection_accessibility;

    /**
     * Fields prefixed budget_categoryDetailsScreen are exposed through getters named
     * getCategoryDetails.... Fields prefixed categoryDetailsScreen_budget, starting further down,
     * use getCategoryBudget.... Both families name the same screen, so check the full field name
     * before reusing an id.
     */
    @StringRes
    private static final int financialInsights_budget_categoryDetailsScreen_navigation_back_contentDescription = R.string.financialInsights_budget_categoryDetailsScreen_navigation_back_contentDescription;

    /**
     * The edit and remove ids carry bottomSheet in their names. They are returned by
     * getCategoryDetailsEditBudgetButton and getCategoryDetailsRemoveBudgetButton.
     */
    @StringRes
    private static final int financialInsights_budget_categoryDetailsScreen_editBudget_bottomSheet_button = R.string.financialInsights_budget_categoryDetailsScreen_editBudget_bottomSheet_button;

    @StringRes
    private static final int financialInsights_budget_categoryDetailsScreen_removeBudget_bottomSheet_button = R.string.financialInsights_budget_categoryDetailsScreen_removeBudget_bottomSheet_button;

    /**
     * This id begins the removeBudget popup family: body, title, negative and positive button
     * titles, and the loading label. Each has its own getter of the form
     * getCategoryDetailsRemove..., and the body and title getters also keep the word Popup.
     */
    @StringRes
    private static final int financialInsights_budget_categoryDetailsScreen_removeBudget_popup_body = R.string.financialInsights_budget_categoryDetailsScreen_removeBudget_popup_body;

    @StringRes
    private static final int financialInsights_budget_categoryDetailsScreen_removeBudget_popup_title = R.string.financialInsights_budget_categoryDetailsScreen_removeBudget_popup_title;

    @StringRes
    private static final int financialInsights_budget_categoryDetailsScreen_removeBudget_popup_negativeButton_title = R.string.financialInsights_budget_categoryDetailsScreen_removeBudget_popup_negativeButton_title;

    @StringRes
    private static final int financialInsights_budget_categoryDetailsScreen_removeBudget_popup_positiveButton_title = R.string.financialInsights_budget_categoryDetailsScreen_removeBudget_popup_positiveButton_title;

    /**
     * Returned by getCategoryDetailsRemoveLoadingLabel, although the field sits inside the popup
     * group by name.
     */
    @StringRes
    private static final int financialInsights_budget_categoryDetailsScreen_removeBudget_popup_loading_label = R.string.financialInsights_budget_categoryDetailsScreen_removeBudget_popup_loading_label;

    /**
     * The success label and the two failed ids that follow form a separate outcome group. The
     * failed label and failed button title are distinct resources, returned by
     * getCategoryDetailsRemoveFailedLabel and getCategoryDetailsRemoveFailedButtonTitle.
     */
    @StringRes
    private static final int financialInsights_budget_categoryDetailsScreen_removeBudget_success_label = R.string.financialInsights_budget_categoryDetailsScreen_removeBudget_success_label;

    @StringRes
    private static final int financialInsights_budget_categoryDetailsScreen_removeBudget_failed_label = R.string.financialInsights_budget_categoryDetailsScreen_removeBudget_failed_label;

    @StringRes
    private static final int financialInsights_budget_categoryDetailsScreen_removeBudget_failed_buttonTitle = R.string.financialInsights_budget_categoryDetailsScreen_removeBudget_failed_buttonTitle;

    /**
     * The categoryDetailsScreen_budget family starts here and runs through updatedBudget_message.
     * All nine of its getters sit together, beginning at getCategoryBudgetAmountLimit.
     */
    @StringRes
    private static final int financialInsights_categoryDetailsScreen_budget_labels_section_title = R.string.financialInsights_categoryDetailsScreen_budget_labels_section_title;

    @StringRes
    private static final int financialInsights_categoryDetailsScreen_budget_labels_manage_title = R.string.financialInsights_categoryDetailsScreen_budget_labels_manage_title;

    /**
     * The create title and subtitle come from getCategoryBudgetCreateTitle and
     * getCategoryBudgetCreateSubtitle. They are separate from the insights budgets section's
     * createState pair, even though both describe creating a budget.
     */
    @StringRes
    private static final int financialInsights_categoryDetailsScreen_budget_labels_create_title = R.string.financialInsights_categoryDetailsScreen_budget_labels_create_title;

    @StringRes
    private static final int financialInsights_categoryDetailsScreen_budget_labels_create_subtitle = R.string.financialInsights_categoryDetailsScreen_budget_labels_create_subtitle;

    /**
     * Returned by getCategoryBudgetTotalLabel. The getter adds the word Label, which does not
     * appear in the field name.
     */
    @StringRes
    private static final int financialInsights_categoryDetailsScreen_budget_labels_total = R.string.financialInsights_categoryDetailsScreen_budget_labels_total;

    /**
     * Overspent and leftToSpend are two resources, returned by getCategoryBudgetOverspentTitle and
     * getCategoryBudgetLeftToSpendTitle. The code does not choose between them; whichever caller
     * compares amounts does that.
     */
    @StringRes
    private static final int financialInsights_categoryDetailsScreen_budget_labels_overspent_title = R.string.financialInsights_categoryDetailsScreen_budget_labels_overspent_title;

    @StringRes
    private static final int financialInsights_categoryDetailsScreen_budget_labels_leftToSpend_title = R.string.financialInsights_categoryDetailsScreen_budget_labels_leftToSpend_title;

    @StringRes
    private static final int financialInsights_categoryDetailsScreen_budget_labels_amount_limit = R.string.financialInsights_categoryDetailsScreen_budget_labels_amount_limit;

    /**
     * Returned by getCategoryBudgetUpdatedMessage. The field name nests it under the category
     * details screen, not under the edit amount screen.
     */
    @StringRes
    private static final int financialInsights_categoryDetailsScreen_budget_labels_updatedBudget_message = R.string.financialInsights_categoryDetailsScreen_budget_labels_updatedBudget_message;

    /**
     * The two accessibility ids for the category details screen are exposed by
     * getCategoryTotalSpendingAccessibility and getCategoryBudgetsSectionAccessibility. Those
     * getters sit after the getCategoryDetails... block, not beside the other getCategoryBudget...
     * getters.
     */
    @StringRes
    private static final int financialInsights_categoryDetailsScreen_totalSpendingForMonth_accessibility = R.string.financialInsights_categoryDetailsScreen_totalSpendingForMonth_accessibility;

    @StringRes
    private static final int financialInsights_categoryDetailsScreen_budgetsSection_accessibility = R.string.financialInsights_categoryDetailsScreen_budgetsSection_accessibility;

    /**
     * The select budget category screen has only a title and a back description, returned by
     * getSelectBudgetCategoryScreenTitle and getSelectBudgetCategoryBackContentDescription.
     */
    @StringRes
    private static final int financialInsights_budget_selectBudgetCategoryScreen_labels_screenTitle = R.string.financialInsights_budget_selectBudgetCategoryScreen_labels_screenTitle;

    @StringRes
    private static final int financialInsights_budget_selectBudgetCategoryScreen_navigation_back_contentDescription = R.string.financialInsights_budget_selectBudgetCategoryScreen_navigation_back_contentDescription;

    /**
     * The set amount and edit amount families run in parallel: each has a screen title, a period
     * title, an action label, a no-amount error, a request error and a back description. Each
     * family has its own ids, so the same kind of string can differ between creating a budget and
     * editing one.
     */
    @StringRes
    private static final int financialInsights_budget_setAmountScreen_labels_screenTitle = R.string.financialInsights_budget_setAmountScreen_labels_screenTitle;

    @StringRes
    private static final int financialInsights_budget_setAmountScreen_labels_periodTitle = R.string.financialInsights_budget_setAmountScreen_labels_periodTitle;

    /**
     * Returned by getSetAmountContinueLabel. The matching action on the edit screen is
     * updateBudget, returned by getEditAmountUpdateButton, not a second continue id.
     */
    @StringRes
    private static final int financialInsights_budget_setAmountScreen_labels_continue = R.string.financialInsights_budget_setAmountScreen_labels_continue;

    /**
     * Each of the two amount screens has its own no-amount error id: this one through
     * getSetAmountNoAmountError and the edit screen's through getEditAmountNoAmountError.
     */
    @StringRes
    private static final int financialInsights_budget_setAmountScreen_error_noAmount = R.string.financialInsights_budget_setAmountScreen_error_noAmount;

    /**
     * Returned by getSetAmountCreateBudgetError. Its counterpart on the edit screen is
     * editAmountScreen_error_updateBudget, returned by getEditAmountUpdateError.
     */
    @StringRes
    private static final int financialInsights_budget_setAmountScreen_error_createBudget = R.string.financialInsights_budget_setAmountScreen_error_createBudget;

    @StringRes
    private static final int financialInsights_budget_setAmountScreen_navigation_back_contentDescription = R.string.financialInsights_budget_setAmountScreen_navigation_back_contentDescription;

    @StringRes
    private static final int financialInsights_budget_editAmountScreen_labels_screenTitle = R.string.financialInsights_budget_editAmountScreen_labels_screenTitle;

    @StringRes
    private static final int financialInsights_budget_editAmountScreen_labels_periodTitle = R.string.financialInsights_budget_editAmountScreen_labels_periodTitle;

    /**
     * The field is named updateBudget, but its getter is getEditAmountUpdateButton. Only the field
     * name matches the resource key in XML.
     */
    @StringRes
    private static final int financialInsights_budget_editAmountScreen_labels_updateBudget = R.string.financialInsights_budget_editAmountScreen_labels_updateBudget;

    @StringRes
    private static final int financialInsights_budget_editAmountScreen_error_noAmount = R.string.financialInsights_budget_editAmountScreen_error_noAmount;

    @StringRes
    private static final int financialInsights_budget_editAmountScreen_error_updateBudget = R.string.financialInsights_budget_editAmountScreen_error_updateBudget;

    @StringRes
    private static final int financialInsights_budget_editAmountScreen_navigation_back_contentDescription = R.string.financialInsights_budget_editAmountScreen_navigation_back_contentDescription;

    /**
     * The create-budget success screen has both a screenTitle and a title id, so it holds two
     * distinct resources. getCreateBudgetSuccessScreenTitle and getCreateBudgetSuccessTitle must
     * not be swapped.
     */
    @StringRes
    private static final int financialInsights_budget_createBudgetSuccess_labels_screenTitle = R.string.financialInsights_budget_createBudgetSuccess_labels_screenTitle;

    @StringRes
    private static final int financialInsights_budget_createBudgetSuccess_labels_title = R.string.financialInsights_budget_createBudgetSuccess_labels_title;

    @StringRes
    private static final int financialInsights_budget_createBudgetSuccess_labels_subtitle = R.string.financialInsights_budget_createBudgetSuccess_labels_subtitle;

    /**
     * A close description and a done button label are separate resources, returned by
     * getCreateBudgetSuccessCloseContentDescription and getCreateBudgetSuccessDoneButton.
     */
    @StringRes
    private static final int financialInsights_budget_createBudgetSuccess_navigation_close_contentDescription = R.string.financialInsights_budget_createBudgetSuccess_navigation_close_contentDescription;

    @StringRes
    private static final int financialInsights_budget_createBudgetSuccess_button_done = R.string.financialInsights_budget_createBudgetSuccess_button_done;

    /* Common */

    @StringRes
    private static final int financialInsights_errors_noInternetConnection_title = R.string.financialInsights_errors_noInternetConnection_title;

    /**
     * The no-internet family has a title, a subtitle, a retry label and a separate message. Their
     * getters are getNoInternetTitle, getNoInternetSubtitle, getNoInternetRetryButton and
     * getNoInternetMessage.
     */
    @StringRes
    private static final int financialInsights_errors_noInternetConnection_subtitle = R.string.financialInsights_errors_noInternetConnection_subtitle;

    @StringRes
    private static final int financialInsights_errors_noInternetConnection_button_retry = R.string.financialInsights_errors_noInternetConnection_button_retry;

    /**
     * The message id is its own resource, apart from the title and subtitle pair. A caller that
     * shows only a short notice uses getNoInternetMessage alone.
     */
    @StringRes
    private static final int financialInsights_errors_noInternetConnection_message = R.string.financialInsights_errors_noInternetConnection_message;

    /**
     * Loading-failed errors keep their own title, subtitle and retry ids. The retry label comes
     * from getLoadingFailedRetryButton, which is a different id from the no-internet retry.
     */
    @StringRes
    private static final int financialInsights_errors_loadingFailed_title = R.string.financialInsights_errors_loadingFailed_title;

    @StringRes
    private static final int financialInsights_errors_loadingFailed_subtitle = R.string.financialInsights_errors_loadingFailed_subtitle;

    @StringRes
    private static final int financialInsights_errors_loadingFailed_button_retry = R.string.financialInsights_errors_loadingFailed_button_retry;

    /* Transaction categories */

    @StringRes
    private static final int financialInsights_transactions_category_expense_advertising = R.string.financialInsights_transactions_category_expense_advertising;

    /**
     * Category fields follow a transactions_category_<kind>_<name> pattern, where the kind is
     * expense, transfer, uncategorized or income. The getters for this group follow the same order
     * as these fields, one for one, from getAdvertisingCategory down to
     * getIncomeRetirementContributionsCategory.
     */
    @StringRes
    private static final int financialInsights_transactions_category_expense_atm_cashWithdrawals = R.string.financialInsights_transactions_category_expense_atm_cashWithdrawals;

    @StringRes
    private static final int financialInsights_transactions_category_expense_automotiveExpenses = R.string.financialInsights_transactions_category_expense_automotiveExpenses;

    @StringRes
    private static final int financialInsights_transactions_category_expense_businessMiscellaneous = R.string.financialInsights_transactions_category_expense_businessMiscellaneous;

    @StringRes
    private static final int financialInsights_transactions_category_expense_cable_satelliteServices = R.string.financialInsights_transactions_category_expense_cable_satelliteServices;

    @StringRes
    private static final int financialInsights_transactions_category_expense_charitableGiving = R.string.financialInsights_transactions_category_expense_charitableGiving;

    @StringRes
    private static final int financialInsights_transactions_category_expense_checks = R.string.financialInsights_transactions_category_expense_checks;

    /**
     * Underscores in a field name come from the resource key and are dropped in the getter.
     * child_dependentExpenses becomes getChildDependentExpensesCategory, and clothing_shoes below
     * becomes getClothingShoesCategory.
     */
    @StringRes
    private static final int financialInsights_transactions_category_expense_child_dependentExpenses = R.string.financialInsights_transactions_category_expense_child_dependentExpenses;

    @StringRes
    private static final int financialInsights_transactions_category_expense_clothing_shoes = R.string.financialInsights_transactions_category_expense_clothing_shoes;

    @StringRes
    private static final int financialInsights_transactions_category_expense_duesAndSubscriptions = R.string.financialInsights_transactions_category_expense_duesAndSubscriptions;

    @StringRes
    private static final int financialInsights_transactions_category_expense_education = R.string.financialInsights_transactions_category_expense_education;

    @StringRes
    private static final int financialInsights_transactions_category_expense_electronics = R.string.financialInsights_transactions_category_expense_electronics;

    @StringRes
    private static final int financialInsights_transactions_category_expense_entertainment = R.string.financialInsights_transactions_category_expense_entertainment;

    @StringRes
    private static final int financialInsights_transactions_category_expense_gasoline_fuel = R.string.financialInsights_transactions_category_expense_gasoline_fuel;

    @StringRes
    private static final int financialInsights_transactions_category_expense_generalMerchandise = R.string.financialInsights_transactions_category_expense_generalMerchandise;

    @StringRes
    private static final int financialInsights_transactions_category_expense_gifts = R.string.financialInsights_transactions_category_expense_gifts;

    @StringRes
    private static final int financialInsights_transactions_category_expense_groceries = R.string.financialInsights_transactions_category_expense_groceries;

    @StringRes
    private static final int financialInsights_transactions_category_expense_healthcare_medical = R.string.financialInsights_transactions_category_expense_healthcare_medical;

    @StringRes
    private static final int financialInsights_transactions_category_expense_hobbies = R.string.financialInsights_transactions_category_expense_hobbies;

    @StringRes
    private static final int financialInsights_transactions_category_expense_homeImprovement = R.string.financialInsights_transactions_category_expense_homeImprovement;

    @StringRes
    private static final int financialInsights_transactions_category_expense_homeMaintenance = R.string.financialInsights_transactions_category_expense_homeMaintenance;

    @StringRes
    private static final int financialInsights_transactions_category_expense_insurance = R.string.financialInsights_transactions_category_expense_insurance;

    @StringRes
    private static final int financialInsights_transactions_category_expense_loans = R.string.financialInsights_transactions_category_expense_loans;

    @StringRes
    private static final int financialInsights_transactions_category_expense_mortgages = R.string.financialInsights_transactions_category_expense_mortgages;

    @StringRes
    private static final int financialInsights_transactions_category_expense_officeMaintenance = R.string.financialInsights_transactions_category_expense_officeMaintenance;

    @StringRes
    private static final int financialInsights_transactions_category_expense_officeSupplies = R.string.financialInsights_transactions_category_expense_officeSupplies;

    @StringRes
    private static final int financialInsights_transactions_category_expense_onlineServices = R.string.financialInsights_transactions_category_expense_onlineServices;

    @StringRes
    private static final int financialInsights_transactions_category_expense_otherBills = R.string.financialInsights_transactions_category_expense_otherBills;

    @StringRes
    private static final int financialInsights_transactions_category_expense_otherExpenses = R.string.financialInsights_transactions_category_expense_otherExpenses;

    @StringRes
    private static final int financialInsights_transactions_category_expense_personalCare = R.string.financialInsights_transactions_category_expense_personalCare;

    /**
     * pets_petCare is returned by getPetCareCategory; the getter name drops the pets part of the
     * key.
     */
    @StringRes
    private static final int financialInsights_transactions_category_expense_pets_petCare = R.string.financialInsights_transactions_category_expense_pets_petCare;

    @StringRes
    private static final int financialInsights_transactions_category_expense_postageAndShipping = R.string.financialInsights_transactions_category_expense_postageAndShipping;

    @StringRes
    private static final int financialInsights_transactions_category_expense_printing = R.string.financialInsights_transactions_category_expense_printing;

    @StringRes
    private static final int financialInsights_transactions_category_expense_rent = R.string.financialInsights_transactions_category_expense_rent;

    @StringRes
    private static final int financialInsights_transactions_category_expense_restaurants_dining = R.string.financialInsights_transactions_category_expense_restaurants_dining;

    /**
     * service_charges_fees is returned by getServiceChargesFeesCategory.
     */
    @StringRes
    private static final int financialInsights_transactions_category_expense_service_charges_fees = R.string.financialInsights_transactions_category_expense_service_charges_fees;

    @StringRes
    private static final int financialInsights_transactions_category_expense_taxes = R.string.financialInsights_transactions_category_expense_taxes;

    @StringRes
    private static final int financialInsights_transactions_category_expense_telephoneServices = R.string.financialInsights_transactions_category_expense_telephoneServices;

    @StringRes
    private static final int financialInsights_transactions_category_expense_travel = R.string.financialInsights_transactions_category_expense_travel;

    @StringRes
    private static final int financialInsights_transactions_category_expense_utilities = R.string.financialInsights_transactions_category_expense_utilities;

    @StringRes
    private static final int financialInsights_transactions_category_expense_wagesPaid = R.string.financialInsights_transactions_category_expense_wagesPaid;

    /**
     * Four transfer ids follow. Their getters carry no Transfer prefix except
     * getSavingsTransferCategory, which keeps the word to stay distinct from any savings-named
     * getter.
     */
    @StringRes
    private static final int financialInsights_transactions_category_transfer_creditCardPayments = R.string.financialInsights_transactions_category_transfer_creditCardPayments;

    @StringRes
    private static final int financialInsights_transactions_category_transfer_savings = R.string.financialInsights_transactions_category_transfer_savings;

    @StringRes
    private static final int financialInsights_transactions_category_transfer_securitiesTrades = R.string.financialInsights_transactions_category_transfer_securitiesTrades;

    @StringRes
    private static final int financialInsights_transactions_category_transfer_transfers = R.string.financialInsights_transactions_category_transfer_transfers;

    /**
     * The uncategorized id repeats the word in its key and is returned by
     * getUncategorizedCategory.
     */
    @StringRes
    private static final int financialInsights_transactions_category_uncategorized_uncategorized = R.string.financialInsights_transactions_category_uncategorized_uncategorized;

    /**
     * Income category getters all begin with getIncome, which keeps names such as
     * getIncomeInterestCategory and getIncomeServicesCategory apart from the expense getters.
     */
    @StringRes
    private static final int financialInsights_transactions_category_income_consulting = R.string.financialInsights_transactions_category_income_consulting;

    @StringRes
    private static final int financialInsights_transactions_category_income_deposits = R.string.financialInsights_transactions_category_income_deposits;

    @StringRes
    private static final int financialInsights_transactions_category_income_expenseReimbursement = R.string.financialInsights_transactions_category_income_expenseReimbursement;

    @StringRes
    private static final int financialInsights_transactions_category_income_interest = R.string.financialInsights_transactions_category_income_interest;

    @StringRes
    private static final int financialInsights_transactions_category_income_investmentIncome = R.string.financialInsights_transactions_category_income_investmentIncome;

    @StringRes
    private static final int financialInsights_transactions_category_income_otherIncome = R.string.financialInsights_transactions_category_income_otherIncome;

    @StringRes
    private static final int financialInsights_transactions_category_income_paychecks_salary = R.string.financialInsights_transactions_category_income_paychecks_salary;

    @StringRes
    private static final int financialInsights_transactions_category_income_refunds_adjustments = R.string.financialInsights_transactions_category_income_refunds_adjustments;

    @StringRes
    private static final int financialInsights_transactions_category_income_retirementIncome = R.string.financialInsights_transactions_category_income_retirementIncome;

    @StringRes
    private static final int financialInsights_transactions_category_income_rewards = R.string.financialInsights_transactions_category_income_rewards;

    @StringRes
    private static final int financialInsights_transactions_category_income_sales = R.string.financialInsights_transactions_category_income_sales;

    @StringRes
    private static final int financialInsights_transactions_category_income_services = R.string.financialInsights_transactions_category_income_services;

    /**
     * Although the name speaks of retirement contributions, this id sits under income by key. It
     * is returned by getIncomeRetirementContributionsCategory, a different id from
     * retirementIncome, which getIncomeRetirementCategory returns.
     */
    @StringRes
    private static final int financialInsights_transactions_category_income_retirementContributions = R.string.financialInsights_transactions_category_income_retirementContributions;

    /**
     * Stops code outside the class from making more objects. The one object is built by the static
     * initializer for instance.
     */
    private FinancialInsightsStrings() {}

    /**
     * To trace a call: instance.getAdvertisingCategory() returns the int stored in the advertising
     * field, which the static initializer copied from R.string. The caller then passes that int to
     * Resources.getString or Context.getString to get the localized text.
     */
    public final int getAdvertisingCategory() { return financialInsights_transactions_category_expense_advertising; }
    public final int getAtmCashWithdrawalsCategory() { return financialInsights_transactions_category_expense_atm_cashWithdrawals; }
    public final int getAutomotiveExpensesCategory() { return financialInsights_transactions_category_expense_automotiveExpenses; }
    public final int getBusinessMiscellaneousCategory() { return financialInsights_transactions_category_expense_businessMiscellaneous; }
    public final int getCableSatelliteServicesCategory() { return financialInsights_transactions_category_expense_cable_satelliteServices; }
    public final int getCharitableGivingCategory() { return financialInsights_transactions_category_expense_charitableGiving; }
    public final int getChecksCategory() { return financialInsights_transactions_category_expense_checks; }
    public final int getChildDependentExpensesCategory() { return financialInsights_transactions_category_expense_child_dependentExpenses; }
    public final int getClothingShoesCategory() { return financialInsights_transactions_category_expense_clothing_shoes; }
    public final int getDuesAndSubscriptionsCategory() { return financialInsights_transactions_category_expense_duesAndSubscriptions; }
    public final int getEducationCategory() { return financialInsights_transactions_category_expense_education; }
    public final int getElectronicsCategory() { return financialInsights_transactions_category_expense_electronics; }
    public final int getEntertainmentCategory() { return financialInsights_transactions_category_expense_entertainment; }
    public final int getGasolineFuelCategory() { return financialInsights_transactions_category_expense_gasoline_fuel; }
    public final int getGeneralMerchandiseCategory() { return financialInsights_transactions_category_expense_generalMerchandise; }
    public final int getGiftsCategory() { return financialInsights_transactions_category_expense_gifts; }
    public final int getGroceriesCategory() { return financialInsights_transactions_category_expense_groceries; }
    public final int getHealthcareMedicalCategory() { return financialInsights_transactions_category_expense_healthcare_medical; }
    public final int getHobbiesCategory() { return financialInsights_transactions_category_expense_hobbies; }
    public final int getHomeImprovementCategory() { return financialInsights_transactions_category_expense_homeImprovement; }
    public final int getHomeMaintenanceCategory() { return financialInsights_transactions_category_expense_homeMaintenance; }
    public final int getInsuranceCategory() { return financialInsights_transactions_category_expense_insurance; }
    public final int getLoansCategory() { return financialInsights_transactions_category_expense_loans; }
    public final int getMortgagesCategory() { return financialInsights_transactions_category_expense_mortgages; }
    public final int getOfficeMaintenanceCategory() { return financialInsights_transactions_category_expense_officeMaintenance; }
    public final int getOfficeSuppliesCategory() { return financialInsights_transactions_category_expense_officeSupplies; }
    public final int getOnlineServicesCategory() { return financialInsights_transactions_category_expense_onlineServices; }
    public final int getOtherBillsCategory() { return financialInsights_transactions_category_expense_otherBills; }
    public final int getOtherExpensesCategory() { return financialInsights_transactions_category_expense_otherExpenses; }
    public final int getPersonalCareCategory() { return financialInsights_transactions_category_expense_personalCare; }
    /**
     * Returns the pets_petCare id; the getter name drops pets.
     */
    public final int getPetCareCategory() { return financialInsights_transactions_category_expense_pets_petCare; }
    public final int getPostageAndShippingCategory() { return financialInsights_transactions_category_expense_postageAndShipping; }
    public final int getPrintingCategory() { return financialInsights_transactions_category_expense_printing; }
    public final int getRentCategory() { return financialInsights_transactions_category_expense_rent; }
    public final int getRestaurantsDiningCategory() { return financialInsights_transactions_category_expense_restaurants_dining; }
    public final int getServiceChargesFeesCategory() { return financialInsights_transactions_category_expense_service_charges_fees; }
    public final int getTaxesCategory() { return financialInsights_transactions_category_expense_taxes; }
    public final int getTelephoneServicesCategory() { return financialInsights_transactions_category_expense_telephoneServices; }
    public final int getTravelCategory() { return financialInsights_transactions_category_expense_travel; }
    public final int getUtilitiesCategory() { return financialInsights_transactions_category_expense_utilities; }
    public final int getWagesPaidCategory() { return financialInsights_transactions_category_expense_wagesPaid; }
    /**
     * The transfer getters run through getTransfersCategory, then getUncategorizedCategory, and
     * the income getters start after that, in the same order as the fields.
     */
    public final int getCreditCardPaymentsCategory() { return financialInsights_transactions_category_transfer_creditCardPayments; }
    /**
     * Returns transfer_savings, the only savings-named id in the class.
     */
    public final int getSavingsTransferCategory() { return financialInsights_transactions_category_transfer_savings; }
    public final int getSecuritiesTradesCategory() { return financialInsights_transactions_category_transfer_securitiesTrades; }
    public final int getTransfersCategory() { return financialInsights_transactions_category_transfer_transfers; }
    public final int getUncategorizedCategory() { return financialInsights_transactions_category_uncategorized_uncategorized; }
    public final int getIncomeConsultingCategory() { return financialInsights_transactions_category_income_consulting; }
    public final int getIncomeDepositsCategory() { return financialInsights_transactions_category_income_deposits; }
    public final int getIncomeExpenseReimbursementCategory() { return financialInsights_transactions_category_income_expenseReimbursement; }
    public final int getIncomeInterestCategory() { return financialInsights_transactions_category_income_interest; }
    /**
     * Returns investmentIncome. The getter moves Income to the front and drops it from the end.
     */
    public final int getIncomeInvestmentCategory() { return financialInsights_transactions_category_income_investmentIncome; }
    public final int getIncomeOtherCategory() { return financialInsights_transactions_category_income_otherIncome; }
    public final int getIncomePaychecksSalaryCategory() { return financialInsights_transactions_category_income_paychecks_salary; }
    /**
     * Returns refunds_adjustments; the getter name drops adjustments.
     */
    public final int getIncomeRefundsCategory() { return financialInsights_transactions_category_income_refunds_adjustments; }
    /**
     * Returns retirementIncome, not retirementContributions, which
     * getIncomeRetirementContributionsCategory returns at the end of this run.
     */
    public final int getIncomeRetirementCategory() { return financialInsights_transactions_category_income_retirementIncome; }
    public final int getIncomeRewardsCategory() { return financialInsights_transactions_category_income_rewards; }
    public final int getIncomeSalesCategory() { return financialInsights_transactions_category_income_sales; }
    public final int getIncomeServicesCategory() { return financialInsights_transactions_category_income_services; }
    public final int getIncomeRetirementContributionsCategory() { return financialInsights_transactions_category_income_retirementContributions; }
    /**
     * The getCategoryBudget getters that follow expose the categoryDetailsScreen_budget family.
     * Their order differs from the field order, so map each one by the field it reads.
     */
    public final int getCategoryBudgetAmountLimit() { return financialInsights_categoryDetailsScreen_budget_labels_amount_limit; }
    public final int getCategoryBudgetCreateSubtitle() { return financialInsights_categoryDetailsScreen_budget_labels_create_subtitle; }
    public final int getCategoryBudgetCreateTitle() { return financialInsights_categoryDetailsScreen_budget_labels_create_title; }
    public final int getCategoryBudgetLeftToSpendTitle() { return financialInsights_categoryDetailsScreen_budget_labels_leftToSpend_title; }
    public final int getCategoryBudgetManageTitle() { return financialInsights_categoryDetailsScreen_budget_labels_manage_title; }
    public final int getCategoryBudgetOverspentTitle() { return financialInsights_categoryDetailsScreen_budget_labels_overspent_title; }
    public final int getCategoryBudgetSectionTitle() { return financialInsights_categoryDetailsScreen_budget_labels_section_title; }
    public final int getCategoryBudgetTotalLabel() { return financialInsights_categoryDetailsScreen_budget_labels_total; }
    public final int getCategoryBudgetUpdatedMessage() { return financialInsights_categoryDetailsScreen_budget_labels_updatedBudget_message; }
    /**
     * The getCategoryDetails getters expose the budget_categoryDetailsScreen family, which covers
     * the back description, the bottom-sheet buttons, the remove popup and the remove outcome
     * labels.
     */
    public final int getCategoryDetailsBackContentDescription() { return financialInsights_budget_categoryDetailsScreen_navigation_back_contentDescription; }
    public final int getCategoryDetailsEditBudgetButton() { return financialInsights_budget_categoryDetailsScreen_editBudget_bottomSheet_button; }
    public final int getCategoryDetailsRemoveBudgetButton() { return financialInsights_budget_categoryDetailsScreen_removeBudget_bottomSheet_button; }
    public final int getCategoryDetailsRemoveFailedButtonTitle() { return financialInsights_budget_categoryDetailsScreen_removeBudget_failed_buttonTitle; }
    public final int getCategoryDetailsRemoveFailedLabel() { return financialInsights_budget_categoryDetailsScreen_removeBudget_failed_label; }
    public final int getCategoryDetailsRemoveLoadingLabel() { return financialInsights_budget_categoryDetailsScreen_removeBudget_popup_loading_label; }
    public final int getCategoryDetailsRemoveNegativeButtonTitle() { return financialInsights_budget_categoryDetailsScreen_removeBudget_popup_negativeButton_title; }
    public final int getCategoryDetailsRemovePopupBody() { return financialInsights_budget_categoryDetailsScreen_removeBudget_popup_body; }
    public final int getCategoryDetailsRemovePopupTitle() { return financialInsights_budget_categoryDetailsScreen_removeBudget_popup_title; }
    public final int getCategoryDetailsRemovePositiveButtonTitle() { return financialInsights_budget_categoryDetailsScreen_removeBudget_popup_positiveButton_title; }
    public final int getCategoryDetailsRemoveSuccessLabel() { return financialInsights_budget_categoryDetailsScreen_removeBudget_success_label; }
    /**
     * These two accessibility getters return categoryDetailsScreen ids even though they sit
     * between the category-details and create-success groups.
     */
    public final int getCategoryBudgetsSectionAccessibility() { return financialInsights_categoryDetailsScreen_budgetsSection_accessibility; }
    public final int getCategoryTotalSpendingAccessibility() { return financialInsights_categoryDetailsScreen_totalSpendingForMonth_accessibility; }
    /**
     * The create-budget success getters return the five createBudgetSuccess ids. Title and screen
     * title are separate results.
     */
    public final int getCreateBudgetSuccessCloseContentDescription() { return financialInsights_budget_createBudgetSuccess_navigation_close_contentDescription; }
    public final int getCreateBudgetSuccessDoneButton() { return financialInsights_budget_createBudgetSuccess_button_done; }
    public final int getCreateBudgetSuccessScreenTitle() { return financialInsights_budget_createBudgetSuccess_labels_screenTitle; }
    public final int getCreateBudgetSuccessSubtitle() { return financialInsights_budget_createBudgetSuccess_labels_subtitle; }
    public final int getCreateBudgetSuccessTitle() { return financialInsights_budget_createBudgetSuccess_labels_title; }
    /**
     * The edit amount getters read only editAmountScreen fields, so changing one leaves the set
     * amount screen as it was.
     */
    public final int getEditAmountBackContentDescription() { return financialInsights_budget_editAmountScreen_navigation_back_contentDescription; }
    public final int getEditAmountNoAmountError() { return financialInsights_budget_editAmountScreen_error_noAmount; }
    public final int getEditAmountPeriodTitle() { return financialInsights_budget_editAmountScreen_labels_periodTitle; }
    public final int getEditAmountScreenTitle() { return financialInsights_budget_editAmountScreen_labels_screenTitle; }
    public final int getEditAmountUpdateButton() { return financialInsights_budget_editAmountScreen_labels_updateBudget; }
    public final int getEditAmountUpdateError() { return financialInsights_budget_editAmountScreen_error_updateBudget; }
    /**
     * The getInsights getters run from here to getInsightsTotalSpendingTitle and mix
     * insightsScreen and budgetsSection ids. The field name shows which of the two a getter
     * returns.
     */
    public final int getInsightsBackContentDescription() { return financialInsights_insights_insightsScreen_navigation_back_contentDescription; }
    public final int getInsightsBudgetsAmountLeft() { return financialInsights_insights_budgetsSection_labels_amount_left; }
    public final int getInsightsBudgetsAmountLimit() { return financialInsights_insights_budgetsSection_labels_amount_limit; }
    public final int getInsightsBudgetsAmountOver() { return financialInsights_insights_budgetsSection_labels_amount_over; }
    /**
     * Returns the budgets section's accessibility id, not the category details one.
     */
    public final int getInsightsBudgetsSectionAccessibility() { return financialInsights_insights_budgetsSection_accessibility; }
    public final int getInsightsCreateBudgetActionTitle() { return financialInsights_insights_budgetsSection_labels_createBudget_actionTitle; }
    public final int getInsightsCreateStateSubtitle() { return financialInsights_insights_budgetsSection_labels_createState_subtitle; }
    public final int getInsightsCreateStateTitle() { return financialInsights_insights_budgetsSection_labels_createState_title; }
    public final int getInsightsEmptyStateTitle() { return financialInsights_insights_budgetsSection_labels_emptyState_title; }
    public final int getInsightsInfoLoadingTitle() { return financialInsights_insights_insightsScreen_labels_insightsInfoIsLoading_title; }
    /**
     * Returns the missingSpendingAmount id from the insights screen group.
     */
    public final int getInsightsMissingSpendingAmountTitle() { return financialInsights_insights_insightsScreen_labels_missingSpendingAmount_title; }
    public final int getInsightsNextMonthContentDescription() { return financialInsights_insights_insightsScreen_button_nextMonth_contentDescription; }
    public final int getInsightsNoInfoForMonthTitle() { return financialInsights_insights_insightsScreen_labels_noInsightsInfoForMonth_title; }
    public final int getInsightsNoTransactionsSubtitle() { return financialInsights_insights_insightsScreen_error_noTransactions_subtitle; }
    public final int getInsightsNoTransactionsTitle() { return financialInsights_insights_insightsScreen_error_noTransactions_title; }
    public final int getInsightsPreviousMonthContentDescription() { return financialInsights_insights_insightsScreen_button_previousMonth_contentDescription; }
    public final int getInsightsScreenTitle() { return financialInsights_insights_insightsScreen_labels_screenTitle; }
    /**
     * Returns budgetsSection_labels_sectionTitle. It looks like an insights screen title by name
     * but is not one; the screen title comes from getInsightsScreenTitle.
     */
    public final int getInsightsSectionTitle() { return financialInsights_insights_budgetsSection_labels_sectionTitle; }
    public final int getInsightsSpendingByCategoryTitle() { return financialInsights_insights_insightsScreen_labels_spendingByCategory_title; }
    public final int getInsightsTotalSpendingForMonthTitle() { return financialInsights_insights_insightsScreen_labels_totalSpendingForMonth_title; }
    public final int getInsightsTotalSpendingTitle() { return financialInsights_insights_insightsScreen_labels_totalSpending_title; }
    /**
     * The shared error getters follow. Loading-failed and no-internet each have their own retry
     * id.
     */
    public final int getLoadingFailedRetryButton() { return financialInsights_errors_loadingFailed_button_retry; }
    public final int getLoadingFailedSubtitle() { return financialInsights_errors_loadingFailed_subtitle; }
    public final int getLoadingFailedTitle() { return financialInsights_errors_loadingFailed_title; }
    /**
     * Returns the no-internet message id, which is distinct from the no-internet title and
     * subtitle.
     */
    public final int getNoInternetMessage() { return financialInsights_errors_noInternetConnection_message; }
    public final int getNoInternetRetryButton() { return financialInsights_errors_noInternetConnection_button_retry; }
    public final int getNoInternetSubtitle() { return financialInsights_errors_noInternetConnection_subtitle; }
    public final int getNoInternetTitle() { return financialInsights_errors_noInternetConnection_title; }
    /**
     * The select budget category getters return only that screen's title and back description.
     */
    public final int getSelectBudgetCategoryBackContentDescription() { return financialInsights_budget_selectBudgetCategoryScreen_navigation_back_contentDescription; }
    public final int getSelectBudgetCategoryScreenTitle() { return financialInsights_budget_selectBudgetCategoryScreen_labels_screenTitle; }
    /**
     * The set amount getters read only setAmountScreen fields, which match the edit amount family
     * in shape but not in ids.
     */
    public final int getSetAmountBackContentDescription() { return financialInsights_budget_setAmountScreen_navigation_back_contentDescription; }
    public final int getSetAmountContinueLabel() { return financialInsights_budget_setAmountScreen_labels_continue; }
    public final int getSetAmountCreateBudgetError() { return financialInsights_budget_setAmountScreen_error_createBudget; }
    public final int getSetAmountNoAmountError() { return financialInsights_budget_setAmountScreen_error_noAmount; }
    public final int getSetAmountPeriodTitle() { return financialInsights_budget_setAmountScreen_labels_periodTitle; }
    /**
     * The last getter returns the set amount screen title. Any new getter needs a matching field
     * above and an entry in the resource XML, or the build fails at the R.string reference.
     */
    public final int getSetAmountScreenTitle() { return financialInsights_budget_setAmountScreen_labels_screenTitle; }
}

/*
 * Collects the string resource ids for the RetailPaymentsJourney screens in one singleton, so UI
 * code reads every displayed text through this object instead of through the generated R class.
 * Each property is a read-only Int taken from the matching R.string field when the object is first
 * touched. The @StringRes annotation lets Android lint flag a caller that passes one of these
 * values where another kind of id or a plain number is expected. Property names repeat the
 * resource names exactly, so adding a text means adding both the resource and a property of the
 * same name here.
 */
package com.galdalor.android.retail.journey.payments

import androidx.annotation.StringRes

/**
 * List of string resource ids to display texts of UI elements of the RetailPaymentsJourney
 * feature.
 */
object RetailPaymentsJourneyStrings {

    /**
     * Every entry follows one pattern: the Kotlin name equals the resource name, and the
     * initializer is R.string of that same name. Kotlin rejects two properties with the same name
     * in one object, so the names are all distinct, which means no two properties can point at the
     * same string. Renaming or deleting the resource breaks compilation here until the property is
     * changed to match, so the build catches a missing text before any screen does.
     */
    @StringRes
    val retail_payments_navigate_up_content_desc = R.string.retail_payments_navigate_up_content_desc

    /**
     * These values are resource ids, not text. The text is looked up when a caller resolves the
     * id, for example through Context.getString or Compose stringResource, so it follows the
     * locale and configuration in effect at that moment. Nothing here caches resolved strings, so
     * a language change shows up the next time a caller resolves the id.
     */
    @StringRes
    val retail_payments_from_party_prefix = R.string.retail_payments_from_party_prefix
    @StringRes
    val retail_payments_to_party_prefix = R.string.retail_payments_to_party_prefix

    /**
     * The three form step entries are independent Ints. Nothing in this object links the normal
     * title to the edit mode title. Whichever code chooses between them owns that rule, and a new
     * variant needs its own resource and property here.
     */
    @StringRes
    val retail_payments_form_step_bottom_action = R.string.retail_payments_form_step_bottom_action
    @StringRes
    val retail_payments_form_step_title = R.string.retail_payments_form_step_title
    @StringRes
    val retail_payments_form_step_edit_mode_title = R.string.retail_payments_form_step_edit_mode_title

    /**
     * Properties are plain vals rather than const vals, so Kotlin generates a getter for each one.
     * From Java this reads as
     * RetailPaymentsJourneyStrings.INSTANCE.getRetail_payments_step_by_step_form_title(), with
     * only the first letter capitalised after "get". A non-const property also cannot be used as
     * an annotation argument.
     */
    @StringRes
    val retail_payments_step_by_step_form_title = R.string.retail_payments_step_by_step_form_title

    /**
     * The p2p entries sit beside the general ones, but nothing here makes one a fallback for the
     * other. If a p2p resource is removed, this file stops compiling rather than quietly showing
     * the general text.
     */
    @StringRes
    val retail_payments_p2p_form_step_bottom_action = R.string.retail_payments_p2p_form_step_bottom_action
    @StringRes
    val retail_payments_p2p_form_step_title = R.string.retail_payments_p2p_form_step_title

    /**
     * Loan payment and loan advance titles are separate ids, so each can be translated on its own.
     * Code that picks between them compares or passes these Ints and never the resolved text.
     */
    @StringRes
    val retail_payments_form_step_loan_payment_title = R.string.retail_payments_form_step_loan_payment_title
    @StringRes
    val retail_payments_form_step_loan_advance_title = R.string.retail_payments_form_step_loan_advance_title

    /**
     * The selector headers, placeholders, errors and image descriptions come in from and to pairs.
     * Nothing in this object forces a pair to be complete, so check both sides when adding or
     * removing one.
     */
    @StringRes
    val retail_payments_from_party_selector_header = R.string.retail_payments_from_party_selector_header
    @StringRes
    val retail_payments_to_party_selector_header = R.string.retail_payments_to_party_selector_header
    @StringRes
    val retail_payments_step_by_step_from_party_selector_header = R.string.retail_payments_step_by_step_from_party_selector_header
    @StringRes
    val retail_payments_step_by_step_to_party_selector_header = R.string.retail_payments_step_by_step_to_party_selector_header
    @StringRes
    val retail_payments_from_party_selector_placeholder = R.string.retail_payments_from_party_selector_placeholder
    @StringRes
    val retail_payments_to_party_selector_placeholder = R.string.retail_payments_to_party_selector_placeholder
    @StringRes
    val retail_payments_from_party_selector_error = R.string.retail_payments_from_party_selector_error
    @StringRes
    val retail_payments_from_party_image_content_desc = R.string.retail_payments_from_party_image_content_desc
    @StringRes
    val retail_payments_to_party_image_content_desc = R.string.retail_payments_to_party_image_content_desc
    @StringRes
    val retail_payments_to_contact_image_content_desc = R.string.retail_payments_to_contact_image_content_desc

    /**
     * The step titles and step error texts that follow are plain ids with no ordering dependency
     * between them. Each initializer reads only its own R.string field, so reordering these
     * declarations changes nothing at runtime.
     */
    @StringRes
    val retail_payments_from_party_step_title = R.string.retail_payments_from_party_step_title
    @StringRes
    val retail_payments_from_party_step_error_text = R.string.retail_payments_from_party_step_error_text

    @StringRes
    val retail_payments_to_party_step_error_text = R.string.retail_payments_to_party_step_error_text
    @StringRes
    val retail_payments_to_party_step_title = R.string.retail_payments_to_party_step_title

    /**
     * This p2p step title has no to-party counterpart in this object; only the from side is
     * declared for p2p.
     */
    @StringRes
    val retail_payments_p2p_from_party_step_title = R.string.retail_payments_p2p_from_party_step_title

    /**
     * The internal and external tab ids are separate values. Because they are Ints, equality on
     * them is a plain number comparison, so they can serve as keys for telling the two tabs apart
     * without resolving any text.
     */
    @StringRes
    val retail_payments_party_step_tab_internal_accounts = R.string.retail_payments_party_step_tab_internal_accounts
    @StringRes
    val retail_payments_party_step_tab_external_accounts = R.string.retail_payments_party_step_tab_external_accounts

    /**
     * Shared bottom action id for party selection; the loan-specific selector near the end of this
     * object declares its own bottom action id instead of reusing this one.
     */
    @StringRes
    val retail_payments_party_selection_bottom_action_text = R.string.retail_payments_party_selection_bottom_action_text

    /**
     * The change account origin dialog shares one title id between both sides, while its message
     * is split into from and to variants. Only the from side has a positive action id declared
     * here.
     */
    @StringRes
    val retail_payments_party_step_change_account_origin_error_title =
        R.string.retail_payments_party_step_change_account_origin_error_title
    @StringRes
    val retail_payments_from_party_step_change_account_origin_error_message =
        R.string.retail_payments_from_party_step_change_account_origin_error_message
    @StringRes
    val retail_payments_to_party_step_change_account_origin_error_message =
        R.string.retail_payments_to_party_step_change_account_origin_error_message
    @StringRes
    val retail_payments_from_party_step_change_account_origin_positive_action_text =
        R.string.retail_payments_from_party_step_change_account_origin_positive_action_text

    /**
     * The title, message and action for the no amount due alert form one set. Whatever shows the
     * alert must resolve each id itself, since this object holds only the three numbers.
     */
    @StringRes
    val retail_payments_to_party_credit_card_no_amount_due_alert_title =
        R.string.retail_payments_to_party_credit_card_no_amount_due_alert_title
    @StringRes
    val retail_payments_to_party_credit_card_no_amount_due_alert_message =
        R.string.retail_payments_to_party_credit_card_no_amount_due_alert_message
    @StringRes
    val retail_payments_to_party_credit_card_no_amount_due_alert_action_text =
        R.string.retail_payments_to_party_credit_card_no_amount_due_alert_action_text

    /**
     * End of list hint for the party list. The loan party selector at the end of this object
     * declares its own hint id rather than sharing this one.
     */
    @StringRes
    val retail_payments_party_list_end_reached_hint =
        R.string.retail_payments_party_list_end_reached_hint

    /**
     * The remittance info header, optional suffix and hint are three separate ids. Joining header
     * and suffix, if a screen does it, happens where the ids are resolved and not here.
     */
    @StringRes
    val retail_payments_remittance_info_header = R.string.retail_payments_remittance_info_header
    @StringRes
    val retail_payments_remittance_info_optional_suffix =
        R.string.retail_payments_remittance_info_optional_suffix
    @StringRes
    val retail_payments_remittance_info_hint = R.string.retail_payments_remittance_info_hint

    /**
     * Amount field texts. The credit card and loan variants below come as helper and error pairs
     * for the payment option case, but this object does not tie a helper id to its error id.
     */
    @StringRes
    val retail_payments_amount_field_header = R.string.retail_payments_amount_field_header
    @StringRes
    val retail_payments_amount_field_error = R.string.retail_payments_amount_field_error
    @StringRes
    val retail_payments_amount_field_credit_card_helper_text_select_payment_option =
        R.string.retail_payments_amount_field_credit_card_helper_text_select_payment_option
    @StringRes
    val retail_payments_amount_field_credit_card_error_text_select_payment_option =
        R.string.retail_payments_amount_field_credit_card_error_text_select_payment_option
    @StringRes
    val retail_payments_amount_field_credit_card_additional_payment_title =
        R.string.retail_payments_amount_field_credit_card_additional_payment_title
    @StringRes
    val retail_payments_amount_field_credit_card_helper_text_additional_payment =
        R.string.retail_payments_amount_field_credit_card_helper_text_additional_payment
    @StringRes
    val retail_payments_amount_field_loan_helper_text_select_payment_option =
        R.string.retail_payments_amount_field_loan_helper_text_select_payment_option
    @StringRes
    val retail_payments_amount_field_loan_error_text_select_payment_option =
        R.string.retail_payments_amount_field_loan_error_text_select_payment_option

    /**
     * Schedule field texts cover the immediate, later and recurring headers, date labels, dialog
     * actions and frequency options. Each option id is a separate Int, so code that maps a chosen
     * frequency to its label keeps that mapping itself.
     */
    @StringRes
    val retail_payments_schedule_field_header = R.string.retail_payments_schedule_field_header
    @StringRes
    val retail_payments_schedule_field_immediate_header = R.string.retail_payments_schedule_field_immediate_header
    @StringRes
    val retail_payments_schedule_field_later_header = R.string.retail_payments_schedule_field_later_header
    @StringRes
    val retail_payments_schedule_field_recurring_header = R.string.retail_payments_schedule_field_recurring_header
    @StringRes
    val retail_payments_schedule_field_date_prefix = R.string.retail_payments_schedule_field_date_prefix
    @StringRes
    val retail_payments_schedule_field_today_label = R.string.retail_payments_schedule_field_today_label
    @StringRes
    val retail_payments_schedule_field_tomorrow_label = R.string.retail_payments_schedule_field_tomorrow_label
    @StringRes
    val retail_payments_schedule_field_select_date_action = R.string.retail_payments_schedule_field_select_date_action
    @StringRes
    val retail_payments_schedule_field_cancel_action = R.string.retail_payments_schedule_field_cancel_action
    @StringRes
    val retail_payments_schedule_field_proceed_action = R.string.retail_payments_schedule_field_proceed_action
    @StringRes
    val retail_payments_schedule_field_later_error = R.string.retail_payments_schedule_field_later_error
    @StringRes
    val retail_payments_schedule_field_frequency_label = R.string.retail_payments_schedule_field_frequency_label
    @StringRes
    val retail_payments_schedule_field_starting_label = R.string.retail_payments_schedule_field_starting_label
    @StringRes
    val retail_payments_schedule_field_ending_label = R.string.retail_payments_schedule_field_ending_label
    @StringRes
    val retail_payments_schedule_field_never_label = R.string.retail_payments_schedule_field_never_label
    @StringRes
    val retail_payments_schedule_field_after_label = R.string.retail_payments_schedule_field_after_label
    @StringRes
    val retail_payments_schedule_field_on_label = R.string.retail_payments_schedule_field_on_label
    @StringRes
    val retail_payments_schedule_field_save_action = R.string.retail_payments_schedule_field_save_action
    /**
     * The six frequency option ids are separate properties, not a list or enum. Adding a frequency
     * means a new resource, a new property here and a new branch wherever options are mapped to
     * labels.
     */
    @StringRes
    val retail_payments_schedule_field_daily_option = R.string.retail_payments_schedule_field_daily_option
    @StringRes
    val retail_payments_schedule_field_weekly_option = R.string.retail_payments_schedule_field_weekly_option
    @StringRes
    val retail_payments_schedule_field_biweekly_option = R.string.retail_payments_schedule_field_biweekly_option
    @StringRes
    val retail_payments_schedule_field_monthly_option = R.string.retail_payments_schedule_field_monthly_option
    @StringRes
    val retail_payments_schedule_field_quarterly_option = R.string.retail_payments_schedule_field_quarterly_option
    @StringRes
    val retail_payments_schedule_field_yearly_option = R.string.retail_payments_schedule_field_yearly_option
    /**
     * Resource ids are assigned by the build and can change between builds. Keep these values in
     * memory and read them again from this object rather than storing them in persisted data that
     * must outlive the installed version.
     */
    @StringRes
    val retail_payments_schedule_field_end_date = R.string.retail_payments_schedule_field_end_date
    @StringRes
    val retail_payments_schedule_field_n_occurrences = R.string.retail_payments_schedule_field_n_occurrences
    @StringRes
    val retail_payments_schedule_field_after_n_occurrences = R.string.retail_payments_schedule_field_after_n_occurrences
    @StringRes
    val retail_payments_schedule_field_date_picker_title = R.string.retail_payments_schedule_field_date_picker_title

    /**
     * The recurring placeholder ids and the matching not selected error ids form three pairs:
     * frequency, start date and end date. Keep the pairs aligned when adding a recurring field.
     */
    @StringRes
    val retail_payments_schedule_recurring_frequency_placeholder =
        R.string.retail_payments_schedule_recurring_frequency_placeholder
    @StringRes
    val retail_payments_schedule_recurring_start_date_placeholder =
        R.string.retail_payments_schedule_recurring_start_date_placeholder
    @StringRes
    val retail_payments_schedule_recurring_end_date_placeholder =
        R.string.retail_payments_schedule_recurring_end_date_placeholder
    @StringRes
    val retail_payments_schedule_recurring_frequency_not_selected_error =
        R.string.retail_payments_schedule_recurring_frequency_not_selected_error
    @StringRes
    val retail_payments_schedule_recurring_start_date_not_selected_error =
        R.string.retail_payments_schedule_recurring_start_date_not_selected_error
    @StringRes
    val retail_payments_schedule_recurring_end_date_not_selected_error =
        R.string.retail_payments_schedule_recurring_end_date_not_selected_error

    // Credit card due date texts, depending on whether the due date is in the past or not
    @StringRes
    val retail_payments_schedule_credit_card_due_date_prefix =
        R.string.retail_payments_schedule_credit_card_due_date_prefix
    /**
     * This past due prefix and the not-past prefix just above are both always initialized.
     * Choosing between them by date is left to the caller, and the two messages below are split
     * the same way.
     */
    @StringRes
    val retail_payments_schedule_credit_card_past_due_date_prefix =
        R.string.retail_payments_schedule_credit_card_past_due_date_prefix
    @StringRes
    val retail_payments_schedule_credit_card_due_date_not_in_past_credit_score_message =
        R.string.retail_payments_schedule_credit_card_due_date_not_in_past_credit_score_message
    @StringRes
    val retail_payments_schedule_credit_card_due_date_in_past_late_fee_message =
        R.string.retail_payments_schedule_credit_card_due_date_in_past_late_fee_message
    @StringRes
    val retail_payments_schedule_field_credit_card_due_date_not_in_past_scheduled_later_message =
        R.string.retail_payments_schedule_field_credit_card_due_date_not_in_past_scheduled_later_message

    /**
     * The yesterday label is declared apart from the today and tomorrow labels above, but it
     * behaves like every other entry: a single id fixed when the object is first touched.
     */
    @StringRes
    val retail_payments_schedule_field_yesterday_label = R.string.retail_payments_schedule_field_yesterday_label

    /**
     * The schedule overview texts repeat labels such as today, tomorrow and yesterday under their
     * own resource names. They are distinct ids from the schedule field labels, so each set can be
     * worded separately.
     */
    @StringRes
    val retail_payments_schedule_overview_title = R.string.retail_payments_schedule_overview_title
    @StringRes
    val retail_payments_schedule_overview_date = R.string.retail_payments_schedule_overview_date
    @StringRes
    val retail_payments_schedule_overview_tomorrow_label = R.string.retail_payments_schedule_overview_tomorrow_label
    @StringRes
    val retail_payments_schedule_overview_today_label = R.string.retail_payments_schedule_overview_today_label
    @StringRes
    val retail_payments_schedule_overview_yesterday_label = R.string.retail_payments_schedule_overview_yesterday_label
    @StringRes
    val retail_payments_schedule_overview_frequency_option = R.string.retail_payments_schedule_overview_frequency_option
    @StringRes
    val retail_payments_schedule_overview_start_date = R.string.retail_payments_schedule_overview_start_date
    @StringRes
    val retail_payments_schedule_overview_ending_on_date = R.string.retail_payments_schedule_overview_ending_on_date
    @StringRes
    val retail_payments_schedule_overview_ending_after = R.string.retail_payments_schedule_overview_ending_after
    @StringRes
    val retail_payments_schedule_overview_ending_never = R.string.retail_payments_schedule_overview_ending_never
    @StringRes
    val retail_payments_schedule_overview_immediate = R.string.retail_payments_schedule_overview_immediate

    // Error States
    @StringRes
    val retail_payments_error_screen_empty_title = R.string.retail_payments_error_screen_empty_title
    /**
     * Each error screen state has its own title and subtitle ids, and only the failed state has a
     * retry action id here.
     */
    @StringRes
    val retail_payments_error_screen_empty_subtitle = R.string.retail_payments_error_screen_empty_subtitle
    @StringRes
    val retail_payments_error_screen_failed_title = R.string.retail_payments_error_screen_failed_title
    @StringRes
    val retail_payments_error_screen_failed_subtitle = R.string.retail_payments_error_screen_failed_subtitle
    @StringRes
    val retail_payments_error_screen_failed_retry_action = R.string.retail_payments_error_screen_failed_retry_action
    @StringRes
    val retail_payments_error_screen_no_connection_title = R.string.retail_payments_error_screen_no_connection_title
    @StringRes
    val retail_payments_error_screen_no_connection_subtitle = R.string.retail_payments_error_screen_no_connection_subtitle

    /**
     * The stateview no accounts texts come in internal and external pairs of title and message.
     * The loan variant is declared further down with the same title and message shape.
     */
    @StringRes
    val retail_payments_stateview_no_accounts_opened_title = R.string.retail_payments_stateview_no_accounts_opened_title
    @StringRes
    val retail_payments_stateview_no_accounts_opened_message = R.string.retail_payments_stateview_no_accounts_opened_message
    @StringRes
    val retail_payments_stateview_no_external_accounts_opened_title =
        R.string.retail_payments_stateview_no_external_accounts_opened_title
    @StringRes
    val retail_payments_stateview_no_external_accounts_opened_message =
        R.string.retail_payments_stateview_no_external_accounts_opened_message

    /**
     * The limit error ids for p2p and a2a are kept separate from each other. Which limit was
     * broken is decided outside this object, and a caller selects one of these Ints accordingly.
     */
    @StringRes
    val retail_payments_p2p_min_payment_amount_limit_error = R.string.retail_payments_p2p_min_payment_amount_limit_error
    @StringRes
    val retail_payments_p2p_max_payment_amount_limit_error = R.string.retail_payments_p2p_max_payment_amount_limit_error
    @StringRes
    val retail_payments_p2p_max_payment_amount_per_day_limit_error =
        R.string.retail_payments_p2p_max_payment_amount_per_day_limit_error
    @StringRes
    val retail_payments_p2p_max_payment_amount_per_month_limit_error =
        R.string.retail_payments_p2p_max_payment_amount_per_month_limit_error
    @StringRes
    val retail_payments_a2a_min_payment_amount_limit_error = R.string.retail_payments_a2a_min_payment_amount_limit_error
    @StringRes
    val retail_payments_a2a_max_incoming_payment_amount_limit_error =
        R.string.retail_payments_a2a_max_incoming_payment_amount_limit_error
    @StringRes
    val retail_payments_a2a_max_outgoing_payment_amount_limit_error =
        R.string.retail_payments_a2a_max_outgoing_payment_amount_limit_error

    // Loan
    @StringRes
    val retail_payments_stateview_no_loan_accounts_opened_title =
        R.string.retail_payments_stateview_no_loan_accounts_opened_title
    @StringRes
    val retail_payments_stateview_no_loan_accounts_opened_message =
        R.string.retail_payments_stateview_no_loan_accounts_opened_message

    /**
     * The p2p limit dialog has one title and one positive action id, with a separate violation
     * text id for each limit kind. The a2a dialog near the end follows the same layout but adds
     * incoming, outgoing and combined variants.
     */
    @StringRes
    val retail_payments_p2p_limit_dialog_title = R.string.retail_payments_p2p_limit_dialog_title
    @StringRes
    val retail_payments_p2p_limit_dialog_positive_action = R.string.retail_payments_p2p_limit_dialog_positive_action
    @StringRes
    val retail_payments_p2p_limit_dialog_min_payment_amount_violation_text =
        R.string.retail_payments_p2p_limit_dialog_min_payment_amount_violation_text
    @StringRes
    val retail_payments_p2p_limit_dialog_max_payment_amount_violation_text =
        R.string.retail_payments_p2p_limit_dialog_max_payment_amount_violation_text
    @StringRes
    val retail_payments_p2p_limit_dialog_max_payment_amount_per_day_violation_text =
        R.string.retail_payments_p2p_limit_dialog_max_payment_amount_per_day_violation_text
    @StringRes
    val retail_payments_p2p_limit_dialog_max_payment_amount_per_month_violation_text =
        R.string.retail_payments_p2p_limit_dialog_max_payment_amount_per_month_violation_text

    /**
     * Payment creation failure messages: a separate id for the no connection case and for the
     * general error case.
     */
    @StringRes
    val retail_payments_creation_no_connection_message =
        R.string.retail_payments_creation_no_connection_message
    @StringRes
    val retail_payments_creation_error_message =
        R.string.retail_payments_creation_error_message

    /**
     * The complete step ids cover success, scheduled success, rejected and not accepted outcomes,
     * each with a title and subtitle, plus a single success action id. Mapping an outcome to its
     * pair is done by the caller.
     */
    @StringRes
    val retail_payments_complete_step_success_title =
        R.string.retail_payments_complete_step_success_title
    @StringRes
    val retail_payments_complete_step_success_subtitle =
        R.string.retail_payments_complete_step_success_subtitle
    @StringRes
    val retail_payments_complete_step_scheduled_success_title =
        R.string.retail_payments_complete_step_scheduled_success_title
    @StringRes
    val retail_payments_complete_step_scheduled_success_subtitle =
        R.string.retail_payments_complete_step_scheduled_success_subtitle
    @StringRes
    val retail_payments_complete_step_success_action =
        R.string.retail_payments_complete_step_success_action
    @StringRes
    val retail_payments_complete_step_rejected_title =
        R.string.retail_payments_complete_step_rejected_title
    @StringRes
    val retail_payments_complete_step_rejected_subtitle =
        R.string.retail_payments_complete_step_rejected_subtitle
    @StringRes
    val retail_payments_complete_step_not_accepted_title =
        R.string.retail_payments_complete_step_not_accepted_title
    @StringRes
    val retail_payments_complete_step_not_accepted_subtitle =
        R.string.retail_payments_complete_step_not_accepted_subtitle

    /**
     * The create party success and failure messages are independent of the payment outcome ids
     * above, so a screen may resolve one of these alongside an outcome pair.
     */
    @StringRes
    val retail_payments_complete_step_create_party_success_message =
        R.string.retail_payments_complete_step_create_party_success_message
    @StringRes
    val retail_payments_complete_step_create_party_failure_message =
        R.string.retail_payments_complete_step_create_party_failure_message

    /**
     * The p2p complete step has only success and failure title and subtitle pairs. There is no p2p
     * scheduled variant declared here.
     */
    @StringRes
    val retail_payments_p2p_complete_step_success_title =
        R.string.retail_payments_p2p_complete_step_success_title
    @StringRes
    val retail_payments_p2p_complete_step_success_subtitle =
        R.string.retail_payments_p2p_complete_step_success_subtitle
    @StringRes
    val retail_payments_p2p_complete_step_failure_title =
        R.string.retail_payments_p2p_complete_step_failure_title
    @StringRes
    val retail_payments_p2p_complete_step_failure_subtitle =
        R.string.retail_payments_p2p_complete_step_failure_subtitle

    /**
     * The balance header ids. Because each is a distinct Int, a row can hold the id and resolve it
     * only when it is drawn.
     */
    @StringRes
    val retail_payments_available_balance_header = R.string.retail_payments_available_balance_header
    @StringRes
    val retail_payments_booked_balance_header = R.string.retail_payments_booked_balance_header
    // Credit Card
    @StringRes
    val retail_payments_current_balance_header = R.string.retail_payments_current_balance_header
    @StringRes
    val retail_payments_available_credit_limit_header = R.string.retail_payments_available_credit_limit_header

    /**
     * Overview texts for description and amount. The p2p amount prefix is a separate id from the
     * general amount prefix.
     */
    @StringRes
    val retail_payments_description_overview_title = R.string.retail_payments_description_overview_title
    @StringRes
    val retail_payments_amount_overview_prefix = R.string.retail_payments_amount_overview_prefix
    @StringRes
    val retail_payments_p2p_amount_overview_prefix = R.string.retail_payments_p2p_amount_overview_prefix

    /**
     * The review step has distinct bottom action ids for immediate and scheduled payments, and
     * another for p2p. Picking one of the three is done by the caller.
     */
    @StringRes
    val retail_payments_review_step_title = R.string.retail_payments_review_step_title
    @StringRes
    val retail_payments_review_step_sufficient_fund_message = R.string.retail_payments_review_step_sufficient_fund_message
    @StringRes
    val retail_payments_review_step_bottom_action = R.string.retail_payments_review_step_bottom_action
    @StringRes
    val retail_payments_review_step_schedule_bottom_action = R.string.retail_payments_review_step_schedule_bottom_action

    @StringRes
    val retail_payments_p2p_review_step_bottom_action = R.string.retail_payments_p2p_review_step_bottom_action

    @StringRes
    val retail_payments_review_step_timezone_message = R.string.retail_payments_review_step_timezone_message

    /**
     * Contacts step texts, including the empty result title, subtitle and action, and the add
     * contact menu item id. Each is read once at object initialization and never changes
     * afterward.
     */
    @StringRes
    val retail_payments_contacts_step_title = R.string.retail_payments_contacts_step_title
    @StringRes
    val retail_payments_contacts_step_no_selection_error = R.string.retail_payments_contacts_step_no_selection_error
    @StringRes
    val retail_payments_contacts_step_empty_result_title = R.string.retail_payments_contacts_step_empty_result_title
    @StringRes
    val retail_payments_contacts_step_empty_result_subtitle = R.string.retail_payments_contacts_step_empty_result_subtitle
    @StringRes
    val retail_payments_contacts_step_empty_result_action = R.string.retail_payments_contacts_step_empty_result_action
    @StringRes
    val retail_payments_contacts_menu_item_add_contact = R.string.retail_payments_contacts_menu_item_add_contact
    @StringRes
    val retail_payments_contacts_step_list_end_message = R.string.retail_payments_contacts_step_list_end_message

    /**
     * The add contact step declares a title and hint for each of its two inputs, a validation
     * error for each, a four-part discard dialog and a save toggle title. Adding an input means
     * adding the same set of entries for it.
     */
    @StringRes
    val retail_payments_add_contact_step_title = R.string.retail_payments_add_contact_step_title
    @StringRes
    val retail_payments_add_contact_step_bottom_action = R.string.retail_payments_add_contact_step_bottom_action
    @StringRes
    val retail_payments_add_contact_step_name_input_title = R.string.retail_payments_add_contact_step_name_input_title
    @StringRes
    val retail_payments_add_contact_step_name_input_hint = R.string.retail_payments_add_contact_step_name_input_hint
    @StringRes
    val retail_payments_add_contact_step_email_phone_input_title = R.string.retail_payments_add_contact_step_email_phone_input_title
    @StringRes
    val retail_payments_add_contact_step_email_phone_input_hint = R.string.retail_payments_add_contact_step_email_phone_input_hint
    @StringRes
    val retail_payments_add_contact_step_name_input_validation_error = R.string.retail_payments_add_contact_step_name_input_validation_error
    @StringRes
    val retail_payments_add_contact_step_email_phone_input_validation_error = R.string.retail_payments_add_contact_step_email_phone_input_validation_error
    @StringRes
    val retail_payments_add_contact_step_discard_dialog_title = R.string.retail_payments_add_contact_step_discard_dialog_title
    @StringRes
    val retail_payments_add_contact_step_discard_dialog_message = R.string.retail_payments_add_contact_step_discard_dialog_message
    @StringRes
    val retail_payments_add_contact_step_discard_dialog_negative_action = R.string.retail_payments_add_contact_step_discard_dialog_negative_action
    @StringRes
    val retail_payments_add_contact_step_discard_dialog_positive_action = R.string.retail_payments_add_contact_step_discard_dialog_positive_action
    @StringRes
    val retail_payments_add_contact_step_save_toggle_title = R.string.retail_payments_add_contact_step_save_toggle_title

    /**
     * Payment option subtitles. The other amount option has separate subtitle ids for before and
     * after an amount is entered, so the caller switches ids rather than editing the text.
     */
    @StringRes
    val retail_payments_payment_option_minimum_payment_due_subtitle =
        R.string.retail_payments_payment_option_minimum_payment_due_subtitle
    @StringRes
    val retail_payments_payment_option_current_balance_subtitle =
        R.string.retail_payments_payment_option_current_balance_subtitle

    @StringRes
    val retail_payments_payment_option_other_amount_title = R.string.retail_payments_payment_option_other_amount_title
    @StringRes
    val retail_payments_payment_option_other_payment_subtitle_before_amount_entered =
        R.string.retail_payments_payment_option_other_payment_subtitle_before_amount_entered
    @StringRes
    val retail_payments_payment_option_other_payment_subtitle_after_amount_entered =
        R.string.retail_payments_payment_option_other_payment_subtitle_after_amount_entered

    /**
     * Payment option selection title and badge text, followed by the past due, payment due and
     * payoff subtitles. Each subtitle is a standalone id with no shared prefix resource.
     */
    @StringRes
    val retail_payments_payment_option_selection_title = R.string.retail_payments_payment_option_selection_title

    @StringRes
    val retail_payments_payment_option_badge_text_no_interest = R.string.retail_payments_payment_option_badge_text_no_interest

    @StringRes
    val retail_payments_payment_option_past_due_subtitle =
        R.string.retail_payments_payment_option_past_due_subtitle

    @StringRes
    val retail_payments_payment_option_payment_due_subtitle =
        R.string.retail_payments_payment_option_payment_due_subtitle

    @StringRes
    val retail_payments_payment_option_payoff_amount_subtitle =
        R.string.retail_payments_payment_option_payoff_amount_subtitle

    /**
     * The payment option selection step declares its own bottom action, title and error ids,
     * separate from the selection title above.
     */
    @StringRes
    val retail_payments_payment_option_selection_step_bottom_action = R.string.retail_payments_payment_option_selection_step_bottom_action

    @StringRes
    val retail_payments_payment_option_selection_step_title = R.string.retail_payments_payment_option_selection_step_title
    @StringRes
    val retail_payments_payment_option_selection_step_error_text = R.string.retail_payments_payment_option_selection_step_error_text

    /**
     * The other amount form has a general amount field title and a loan-specific one. Both always
     * exist, and the caller chooses between them.
     */
    @StringRes
    val retail_payments_other_amount_form_screen_title = R.string.retail_payments_other_amount_form_screen_title
    @StringRes
    val retail_payments_other_amount_form_amount_field_title = R.string.retail_payments_other_amount_form_amount_field_title
    @StringRes
    val retail_payments_other_amount_form_amount_field_loan_title = R.string.retail_payments_other_amount_form_amount_field_loan_title
    @StringRes
    val retail_payments_other_amount_form_bottom_action = R.string.retail_payments_other_amount_form_bottom_action

    /**
     * The credit card validation alert has one title, two actions and an exceed amount message,
     * plus an inline message id for showing the same case without the alert.
     */
    @StringRes
    val retail_payments_credit_card_validation_alert_title = R.string.retail_payments_credit_card_validation_alert_title
    @StringRes
    val retail_payments_credit_card_validation_exceed_amount_alert_message = R.string.retail_payments_credit_card_validation_exceed_amount_alert_message
    @StringRes
    val retail_payments_credit_card_validation_alert_cancel_action = R.string.retail_payments_credit_card_validation_alert_cancel_action
    @StringRes
    val retail_payments_credit_card_validation_alert_confirm_action = R.string.retail_payments_credit_card_validation_alert_confirm_action
    @StringRes
    val retail_payments_credit_card_validation_exceed_amount_inline_message = R.string.retail_payments_credit_card_validation_exceed_amount_inline_message

    /**
     * The three ids for the uneditable payment dialog in edit mode: title, message and its single
     * action.
     */
    @StringRes
    val retail_payments_edit_mode_uneditable_payment_dialog_title = R.string.retail_payments_edit_mode_uneditable_payment_dialog_title
    @StringRes
    val retail_payments_edit_mode_uneditable_payment_dialog_message = R.string.retail_payments_edit_mode_uneditable_payment_dialog_message
    @StringRes
    val retail_payments_edit_mode_uneditable_payment_dialog_action = R.string.retail_payments_edit_mode_uneditable_payment_dialog_action

    /**
     * The a2a limit dialog has one title, one positive action and a violation text id for each
     * combination of limit kind (incoming, outgoing, combined) and period. The combined kind is
     * declared only for the per day and per month periods, not for the single-payment maximum.
     */
    @StringRes
    val retail_payments_a2a_limit_dialog_title = R.string.retail_payments_a2a_limit_dialog_title
    @StringRes
    val retail_payments_a2a_limit_dialog_positive_action = R.string.retail_payments_a2a_limit_dialog_positive_action
    @StringRes
    val retail_payments_a2a_limit_dialog_min_payment_amount_violation_text =
        R.string.retail_payments_a2a_limit_dialog_min_payment_amount_violation_text
    @StringRes
    val retail_payments_a2a_limit_dialog_max_payment_incoming_amount_violation_text =
        R.string.retail_payments_a2a_limit_dialog_max_payment_incoming_amount_violation_text
    @StringRes
    val retail_payments_a2a_limit_dialog_max_payment_outgoing_amount_violation_text =
        R.string.retail_payments_a2a_limit_dialog_max_payment_outgoing_amount_violation_text
    @StringRes
    val retail_payments_a2a_limit_dialog_max_payment_incoming_amount_per_day_violation_text =
        R.string.retail_payments_a2a_limit_dialog_max_payment_incoming_amount_per_day_violation_text
    @StringRes
    val retail_payments_a2a_limit_dialog_max_payment_outgoing_amount_per_day_violation_text =
        R.string.retail_payments_a2a_limit_dialog_max_payment_outgoing_amount_per_day_violation_text
    @StringRes
    val retail_payments_a2a_limit_dialog_max_payment_combined_amount_per_day_violation_text =
        R.string.retail_payments_a2a_limit_dialog_max_payment_combined_amount_per_day_violation_text
    @StringRes
    val retail_payments_a2a_limit_dialog_max_payment_incoming_amount_per_month_violation_text =
        R.string.retail_payments_a2a_limit_dialog_max_payment_incoming_amount_per_month_violation_text
    @StringRes
    val retail_payments_a2a_limit_dialog_max_payment_outgoing_amount_per_month_violation_text =
        R.string.retail_payments_a2a_limit_dialog_max_payment_outgoing_amount_per_month_violation_text
    @StringRes
    val retail_payments_a2a_limit_dialog_max_payment_combined_amount_per_month_violation_text =
        R.string.retail_payments_a2a_limit_dialog_max_payment_combined_amount_per_month_violation_text

    /* Retail Payments - Loan specific UI elements */

    @StringRes
    val retail_payments_other_amount_form_payment_towards_title = R.string.retail_payments_other_amount_form_payment_towards_title
    /**
     * The payment towards title and its suffix are separate ids. The three choices after them
     * (principal only, interest only, principal and interest) each have their own title id.
     */
    @StringRes
    val retail_payments_other_amount_form_payment_towards_title_suffix = R.string.retail_payments_other_amount_form_payment_towards_title_suffix
    @StringRes
    val retail_payments_other_amount_form_payment_towards_principal_only_title =
        R.string.retail_payments_other_amount_form_payment_towards_principal_only_title
    @StringRes
    val retail_payments_other_amount_form_payment_towards_interest_only_title =
        R.string.retail_payments_other_amount_form_payment_towards_interest_only_title
    @StringRes
    val retail_payments_other_amount_form_payment_towards_principal_and_interest_title =
        R.string.retail_payments_other_amount_form_payment_towards_principal_and_interest_title

    // Loan specific Party Selector
    @StringRes
    val retail_payments_loan_party_selector_header = R.string.retail_payments_loan_party_selector_header
    /**
     * The loan party selector repeats the header, step by step header, placeholder and error shape
     * used by the from and to selectors above, under loan-specific resource names.
     */
    @StringRes
    val retail_payments_loan_step_by_step_party_selector_header = R.string.retail_payments_loan_step_by_step_party_selector_header
    @StringRes
    val retail_payments_loan_party_selector_placeholder = R.string.retail_payments_loan_party_selector_placeholder
    @StringRes
    val retail_payments_loan_party_selector_error = R.string.retail_payments_loan_party_selector_error

    /**
     * The loan selector's own bottom action and list end hint ids. They sit alongside the shared
     * party selection ids instead of replacing them, so screens choose which set to read.
     */
    @StringRes
    val retail_payments_loan_party_selector_bottom_action_text = R.string.retail_payments_loan_party_selector_bottom_action_text
    @StringRes
    val retail_payments_loan_party_selector_list_end_reached_hint = R.string.retail_payments_loan_party_selector_list_end_reached_hint
}

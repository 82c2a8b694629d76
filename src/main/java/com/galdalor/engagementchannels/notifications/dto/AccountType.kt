package com.galdalor.engagementchannels.notifications.dto

/**
 * Enum class of the various account types.
 */
enum class AccountType {
    /**
     * Declaration order fixes ordinal values, so reordering entries changes their ordinals.
     */
    CURRENT_ACCOUNT,
    SAVINGS_ACCOUNT,
    TERM_DEPOSIT,
    LOAN,
    CREDIT_CARD,
    DEBIT_CARD,
    INVESTMENT_ACCOUNT,
    GENERAL_ACCOUNT,
}

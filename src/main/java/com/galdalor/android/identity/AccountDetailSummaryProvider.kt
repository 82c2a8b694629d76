package com.galdalor.android.identity

/**
 * Slot for the account details summary. Nothing reads it yet, so it has no members.
 */
interface AccountDetailSummaryProvider

class DefaultAccountDetailSummaryProvider : AccountDetailSummaryProvider

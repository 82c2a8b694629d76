package com.galdalor.android.identity

/** The card details' inline alert: its content, for the card [cardId]. */
data class InlineAlertSection(val content: InlineAlertContent, val cardId: String)

package com.galdalor.android.identity

/**
 * Card image asked for through [LoanSource.loadCardImage].
 * No caller in the tree builds one yet, so it carries no fields; they follow the first caller.
 */
class CardImage

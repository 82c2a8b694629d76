package com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg

/**
 * DESCENDANT: E F: an F element descendant of an E element
 * CHILD: E > F: an F element child of an E element
 * FOLLOWS: E + F: an F element immediately preceded by an E element
 */
enum class `CSSParser$Combinator` {
    /**
     * Constant names follow the doc above: whitespace, '>' and '+' respectively.
     */
    DESCENDANT,
    CHILD,
    FOLLOWS
}

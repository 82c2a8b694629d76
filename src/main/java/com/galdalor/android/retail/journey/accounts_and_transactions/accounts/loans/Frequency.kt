/*
 * Ten payment frequencies whose value strings equal their constant names exactly, so value and the
 * default toString give the same text.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans

public enum class Frequency(public val value: String) {
    Weekly("Weekly"),
    Biweekly("Biweekly"),
    Twicemonthly("Twicemonthly"),
    Monthly("Monthly"),
    Fourweeks("Fourweeks"),
    Bimonthly("Bimonthly"),
    Quarterly("Quarterly"),
    Semiannually("Semiannually"),
    Annually("Annually"),
    Maturity("Maturity");
}

package com.galdalor.android.identity;

/**
 * Declares no members; any behaviour comes from what AmountCurrencyFormatter itself provides.
 */
public final class NoOpHandler implements AmountCurrencyFormatter {

}

package com.galdalor.android.retail.journey.payments.configuration

/**
 * A field shown on the Review step. The review screens choose a view for each subtype, so the
 * set of subtypes is closed.
 */
public sealed class ReviewField

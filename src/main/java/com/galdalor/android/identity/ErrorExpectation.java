/*
 * Enum with exactly two constants and no fields or behavior.
 */
package com.galdalor.android.identity;

public enum ErrorExpectation {
    NOT_FOUND_ONLY,
    NOT_EXPECTED_ONLY
}

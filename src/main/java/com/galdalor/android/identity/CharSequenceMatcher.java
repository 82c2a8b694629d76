package com.galdalor.android.identity;

/**
 * Concrete assertion for CharSequence values that passes CharSequenceMatcher.class to its base.
 */
public final class CharSequenceMatcher extends CharSequenceSortAssert {

    /**
     * Creates an assertion for the given {@code CharSequence}.
     *
     * @param actual the actual value to verify.
     */
    public CharSequenceMatcher(CharSequence actual) {
        super(actual, CharSequenceMatcher.class);
    }

    /**
     * Creates an assertion for the given {@code CharSequence}.
     *
     * @param actual the actual value to verify.
     * @return the created assertion object.
     */
    public static CharSequenceSortAssert forSequence(CharSequence actual) {
        return new CharSequenceMatcher(actual);
    }
}

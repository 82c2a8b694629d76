/*
 * Character case assertions: each check first requires a non-null character, then throws a failure
 * built from the screen config and a case-specific error factory when the case does not match.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.VisibleForTesting;

public final class CharAssertions extends BaseAssertions {
    private static final CharAssertions instance = new CharAssertions();

    @VisibleForTesting
    public CharAssertions() {
    }

    public static CharAssertions getInstance() {
        return instance;
    }

    public void assertLowerCase(ScreenConfig2 screenConfig2, Character ch) {
        BaseAssertions.assertNotNull(screenConfig2, ch);
        // Character.isLowerCase decides, so 'a' passes while 'A' and '7' fail; digits satisfy
        // neither case check.
        if (Character.isLowerCase(ch.charValue())) {
            return;
        }
        throw GenericArrayTypeImpl.failure(screenConfig2, LowerCaseErrorFactory.create(ch));
    }

    public void assertUpperCase(ScreenConfig2 screenConfig2, Character ch) {
        BaseAssertions.assertNotNull(screenConfig2, ch);
        if (Character.isUpperCase(ch.charValue())) {
            return;
        }
        throw GenericArrayTypeImpl.failure(screenConfig2, UpperCaseErrorFactory.create(ch));
    }

    public CharAssertions(FailureFormatter failureFormatter) {
        super(failureFormatter);
    }
}

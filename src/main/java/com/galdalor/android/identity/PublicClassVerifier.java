/*
 * Class validator that accepts a public test class with an empty error list and reports any other
 * class as one exception naming it.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.List;

public final class PublicClassVerifier implements ClassValidator {
    /**
     * Shared immutable empty list returned for every passing class.
     */
    private static final List<Exception> NO_ERRORS = Collections.emptyList();

    @Override // com.galdalor.android.identity.ClassValidator
    public List<Exception> validate(TestClassInfo testClass) {
        if (testClass.isPublic()) {
            return NO_ERRORS;
        }
        return Collections.singletonList(new Exception("The class " + testClass.getName() + " is not public."));
    }
}

/*
 * Failure message reporting that an actual value unexpectedly holds elements of the listed types.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Map;

public final class NoElementsOfTypesError extends AbstractFailure {
    private NoElementsOfTypesError(Object actual, Class<?>[] types, Map<Class<?>, List<Object>> found) {
        // %n gives platform line breaks; the three %s take actual, types and found in that order.
        super("%nExpecting actual:%n  %s%nto not have any elements of the following types:%n  %s%nbut found:%n  %s", actual, types, found);
    }

    public static NoElementsOfTypesError create(Object actual, Class<?>[] types, Map<Class<?>, List<Object>> found) {
        return new NoElementsOfTypesError(actual, types, found);
    }
}

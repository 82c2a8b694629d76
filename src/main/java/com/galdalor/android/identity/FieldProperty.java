/*
 * Wraps a reflected Field in AbstractFieldProperty and fixes the other two constructor arguments
 * to false and null.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

public final class FieldProperty extends AbstractFieldProperty implements Invocable {

    public FieldProperty(@NotNull Field field) {
        super(field, false, null);
        Intrinsics.checkNotNullParameter(field, "field");
    }
}

/*
 * Function1 that forwards a boolean to the error state of the captured IconButtonLayout, so the
 * layout's error toggle can be passed around as a lambda.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.icon.IconButtonLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateSetter extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final IconButtonLayout layout;

    public ErrorStateSetter(IconButtonLayout iconButtonLayout) {
        super(1);
        this.layout = iconButtonLayout;
    }

    public final void setErrorState(boolean hasError) {
        this.layout.setError(hasError);
    }

    @Override
    public Unit invoke(Boolean hasError) {
        // Unboxing means a null argument throws NullPointerException before the layout is touched.
        setErrorState(hasError.booleanValue());
        return Unit.INSTANCE;
    }
}

/*
 * A zero-argument function that does nothing and returns Unit. Its shared INSTANCE serves as a
 * default no-op action, as DialogHelper uses it for the negative button.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogEmptyAction extends Lambda implements Function0 {

    public static final DialogEmptyAction INSTANCE = new DialogEmptyAction();

    public DialogEmptyAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}

/*
 * No-op zero-argument function that DialogAwaitKt's default path passes as the positive-button
 * action; invoking it does nothing and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyPositiveAction extends Lambda implements Function0 {
    public static final EmptyPositiveAction INSTANCE = new EmptyPositiveAction();

    public EmptyPositiveAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
    }
}

/*
 * Builds a new ScreenState5 on each invoke from the presenter's current content and configuration,
 * so the state matches the presenter at call time.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenStateFactory2 extends Lambda implements Function0 {
    final Presenter presenter;

    public ScreenStateFactory2(Presenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    @NotNull
    public final ScreenState5 invoke() {
        return new ScreenState5(this.presenter.getContent(), this.presenter.getConfiguration());
    }
}

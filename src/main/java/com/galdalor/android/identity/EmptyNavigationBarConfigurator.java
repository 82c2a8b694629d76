package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless, so a single shared INSTANCE serves every caller.
 */
public final class EmptyNavigationBarConfigurator extends LambdaBase implements SingleArgBlock {
    public static final EmptyNavigationBarConfigurator INSTANCE = new EmptyNavigationBarConfigurator();

    public EmptyNavigationBarConfigurator() {
        super(1);
    }

    public final void invoke(@NotNull WindowInsetsApplier windowInsetsApplier) {
        // Only null-checks the receiver and leaves the navigation bar unchanged.
        RuntimeChecks.checkNotNullParameter(windowInsetsApplier, "$this$navigationBar");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((WindowInsetsApplier) obj);
        return KotlinUnit.INSTANCE;
    }
}

package com.galdalor.android.identity;

import java.time.Clock;

import org.jetbrains.annotations.NotNull;

public final class ClockDefinition extends LambdaBase implements BinaryFunction {
    public static final ClockDefinition INSTANCE = new ClockDefinition();

    public ClockDefinition() {
        super(2);
    }

    @NotNull
    public final ClockProvider create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        // A ClockProvider registered in the root scope wins, which lets a fixed clock replace
        // system time.
        ClockProvider clockProvider = (ClockProvider) scope2.getContainer().getScopeRegistry().getRootScope()
                .getOrNull(Reflection.classOf(ClockProvider.class), null, null);
        if (clockProvider == null) {
            // The zone is the device default at this moment; later zone changes do not reach this
            // clock.
            Clock systemDefaultZone = Clock.systemDefaultZone();
            return new ClockProvider(systemDefaultZone);
        }
        return clockProvider;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }
}

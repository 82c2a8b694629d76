/*
 * Flow collector that forwards every emitted value to the welcome view model's onFlowResult. emit
 * casts the value, and handleState returns Unit at once without suspending, so the continuation is
 * never used.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.ui.welcome.WelcomeViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WelcomeStateCollector implements FlowEmitter {

    final WelcomeViewModel target;

    public WelcomeStateCollector(WelcomeViewModel target) {
        this.target = target;
    }

    @Nullable
    public final Object handleState(@NotNull NonInstantiableBase8 value, @NotNull Continuation continuation) {
        WelcomeViewModel.onFlowResult(this.target, value);
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return this.handleState((NonInstantiableBase8) value, continuation);
    }
}

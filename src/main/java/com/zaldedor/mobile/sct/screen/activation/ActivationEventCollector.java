package com.zaldedor.mobile.sct.screen.activation;

import kotlinx.coroutines.flow.FlowCollector;
import com.galdalor.android.identity.le8;
import com.galdalor.android.identity.me8;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ActivationEventCollector implements FlowCollector {
    final ActivationViewModel $activationScreen;

    public ActivationEventCollector(ActivationViewModel activationViewModel) {
        this.$activationScreen = activationViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return handleEvent((le8.a) obj, continuation);
    }

    @Nullable
    public final Object handleEvent(@NotNull le8.a actionResult, @NotNull Continuation continuation) {
        if (actionResult instanceof me8) {
            ActivationViewModel.setActivationData(this.$activationScreen, ((me8) actionResult).a());
            ActivationViewModel.emitState(this.$activationScreen, new ActivationLoaded(((me8) actionResult).a()));
        } else if (Intrinsics.areEqual(actionResult, le8.a.b.a)) {
            ActivationViewModel.reload(this.$activationScreen);
        } else if (Intrinsics.areEqual(actionResult, le8.a.a_2.a)) {
            ActivationViewModel activationViewModel = this.$activationScreen;
            ActivationViewModel.emitState(activationViewModel, activationViewModel.getInitialState());
        }
        // Any other result is ignored. No state is emitted, and the call returns normally.
        return Unit.INSTANCE;
    }
}

package com.zaldedor.mobile.sct.screen.activation;

import com.galdalor.android.identity.Continuation1;
import com.galdalor.android.identity.dv7;
import com.galdalor.android.identity.le8;
import com.galdalor.android.identity.me8;
import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.qa9;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivationEventCollector implements dv7 {
    final ActivationViewModel $activationScreen;

    public ActivationEventCollector(ActivationViewModel activationViewModel) {
        this.$activationScreen = activationViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation1 continuation) {
        return handleEvent((le8.a) obj, continuation);
    }

    @Nullable
    public final Object handleEvent(@NotNull le8.a actionResult, @NotNull Continuation1 continuation) {
        if (actionResult instanceof me8) {
            ActivationViewModel.setActivationData(this.$activationScreen, ((me8) actionResult).a());
            ActivationViewModel.emitState(this.$activationScreen, new ActivationLoaded(((me8) actionResult).a()));
        } else if (qa9.g(actionResult, le8.a.b.a)) {
            ActivationViewModel.reload(this.$activationScreen);
        } else if (qa9.g(actionResult, le8.a.a_2.a)) {
            ActivationViewModel activationViewModel = this.$activationScreen;
            ActivationViewModel.emitState(activationViewModel, activationViewModel.getInitialState());
        }
        // Any other result is ignored. No state is emitted, and the call returns normally.
        return ogj.a;
    }
}

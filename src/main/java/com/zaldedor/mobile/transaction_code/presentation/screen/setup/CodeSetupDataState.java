package com.zaldedor.mobile.transaction_code.presentation.screen.setup;

import com.galdalor.android.identity.br3;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CodeSetupDataState extends CodeSetupViewModel.State {
    @NotNull
    private final br3 codeSetupState;

    public CodeSetupDataState(@NotNull br3 codeSetupState) {
        Intrinsics.checkNotNullParameter(codeSetupState, "codeSetupState");
        super(null);
        this.codeSetupState = codeSetupState;
    }

    @NotNull
    public final br3 getCodeSetupState() {
        return this.codeSetupState;
    }
}

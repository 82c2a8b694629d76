/*
 * Wraps one non-null CodeSetupState as a CodeSetupViewModel.State. The constructor throws on a
 * null argument through checkNotNullParameter, and the final field is never reassigned after
 * construction.
 */
package com.zaldedor.mobile.transaction_code.presentation.screen.setup;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CodeSetupDataState extends CodeSetupViewModel.State {
    @NotNull
    private final CodeSetupState codeSetupState;

    public CodeSetupDataState(@NotNull CodeSetupState codeSetupState) {
        super();
        Intrinsics.checkNotNullParameter(codeSetupState, "codeSetupState");
        this.codeSetupState = codeSetupState;
    }

    @NotNull
    public final CodeSetupState getCodeSetupState() {
        return this.codeSetupState;
    }
}

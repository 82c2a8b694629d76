/*
 * A no-argument callback that finds the screen's NavController and pops one entry off its back
 * stack, returning Unit.
 */
package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.NewPasscodeScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The new-passcode screen's error dialog, dismissed: the screen closes.
 */
public final class NewPasscodeDismissAction extends Lambda<Unit> implements Function0<Unit> {
    final NewPasscodeScreen screen;

    public NewPasscodeDismissAction(NewPasscodeScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Unit invoke() {
        // findNavController throws IllegalStateException if the screen has no NavController.
        // popBackStack returns false when nothing can be popped, and that result is not used.
        FragmentKt.findNavController(this.screen).popBackStack();
        return Unit.INSTANCE;
    }
}

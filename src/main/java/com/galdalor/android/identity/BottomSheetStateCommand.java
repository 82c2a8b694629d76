/*
 * Accessibility command that, when performed, hands a state value fixed at construction to a
 * bottom sheet behavior and reports the action as handled.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateCommand implements AccessibilityViewCommand {

    final BottomSheetBehavior behavior;
    final int state;

    public BottomSheetStateCommand(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(@NonNull View view, @Nullable AccessibilityViewCommand.CommandArguments commandArguments) {
        // The view and arguments are ignored; only the stored state is passed to the behavior's b
        // method, and true is returned whatever that call does.
        this.behavior.b(this.state);
        return true;
    }
}

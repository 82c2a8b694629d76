/*
 * Acts as a one-argument click callback that navigates from the pocket image-and-name screen to
 * the default pocket picker. The clicked view is only null-checked. The pocket data passed as
 * navigation arguments is read from the screen's view model when the click happens, so it reflects
 * any edits made before the click. The screen must have a NavController available, or
 * findNavController throws IllegalStateException.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketImageAndNameScreen;
import com.galdalor.android.retail.journey.pockets.picker.DefaultPocketPickerScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToPocketPicker extends Lambda implements Function1 {
    public NavigateToPocketPicker(CreatePocketImageAndNameScreen createPocketImageAndNameScreen) {
        // Arity 1 matches Function1.
        super(1);
        this.screen = createPocketImageAndNameScreen;
    }

    public final void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        FragmentKt.findNavController(this.screen)
                .navigate(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_action_createPocketIconAndNameScreen_to_defaultPocketPickerScreen,
                DefaultPocketPickerScreen.argsBuilder.createArguments(CreatePocketImageAndNameScreen.accessViewModel(this.screen).getPocketData()));
    }

    @Override
    public Object invoke(Object obj) {
        // invoke casts its argument to View, so a non-View argument throws ClassCastException.
        onClick((View) obj);
        return Unit.INSTANCE;
    }

    final CreatePocketImageAndNameScreen screen;
}

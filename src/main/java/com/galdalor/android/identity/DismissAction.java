/*
 * Closes the update-password screen by popping the top destination from that fragment's navigation
 * back stack, run as a zero-argument Kotlin function.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {

    final UpdatePasswordScreen screen;

    public DismissAction(UpdatePasswordScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        this.dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        UpdatePasswordScreen screen = this.screen;
        Fragment fragment = screen;

        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host. The boolean from popBackStack, which is false when nothing was popped,
        // is ignored.
        NavController controller = FragmentKt.findNavController(fragment);
        controller.popBackStack();
    }
}

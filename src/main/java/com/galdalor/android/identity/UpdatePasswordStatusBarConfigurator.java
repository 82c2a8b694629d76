/*
 * Applied to a ViewInsetsApplier for the status bar, it sets the backdrop colour from the
 * UpdatePasswordScreen's step config.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdatePasswordStatusBarConfigurator extends Lambda implements Function1 {
	final UpdatePasswordScreen screen;

	public UpdatePasswordStatusBarConfigurator(UpdatePasswordScreen screen) {
		super(1);
		this.screen = screen;
	}

	@Override
	public Object invoke(Object p1) {
		this.invoke((ViewInsetsApplier) p1);
		return Unit.INSTANCE;
	}

	public final void invoke(@NotNull ViewInsetsApplier $this$statusBar) {
		Intrinsics.checkNotNullParameter($this$statusBar, "$this$statusBar");
		TextColor color = UpdatePasswordScreen.getStepConfig(this.screen);
		// getStepConfig may return null, in which case the applier is left unchanged rather than
		// given a null colour.
		if (color != null) {
			$this$statusBar.setBackdropColor(color);
		}

	}
}

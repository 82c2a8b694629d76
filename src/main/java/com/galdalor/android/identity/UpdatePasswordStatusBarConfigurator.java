package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordScreen;

import org.jetbrains.annotations.NotNull;

public final class UpdatePasswordStatusBarConfigurator extends LambdaBase implements SingleArgBlock {
	final UpdatePasswordScreen screen;

	public UpdatePasswordStatusBarConfigurator(UpdatePasswordScreen screen) {
		super(1);
		this.screen = screen;
	}

	@Override
	public Object invoke(Object p1) {
		this.invoke((ViewInsetsApplier) p1);
		return KotlinUnit.UNIT;
	}

	/**
	 * A null step colour leaves the status bar backdrop as it is, rather than clearing it.
	 */
	public final void invoke(@NotNull ViewInsetsApplier $this$statusBar) {
		Intrinsics.checkNotNullParameter($this$statusBar, "$this$statusBar");
		ColorSpec color = UpdatePasswordScreen.getStepConfig(this.screen);
		if (color != null) {
			$this$statusBar.setBackdropColor(color);
		}

	}
}

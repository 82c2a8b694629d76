/*
 * Supplies the change-password screen configuration as a zero-argument function. It reads the
 * configuration from the screen's presenter on each call instead of capturing it once, so callers
 * get whatever the presenter holds at that moment.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.password.ChangePasswordScreenConfiguration;
import com.galdalor.android.identity.journey.userprofile.password.currentPassword.EnterCurrentPasswordScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurrentPasswordConfigProvider extends Lambda<ChangePasswordScreenConfiguration> implements Function0<ChangePasswordScreenConfiguration> {
  final EnterCurrentPasswordScreen screen;

  public CurrentPasswordConfigProvider(EnterCurrentPasswordScreen enterCurrentPasswordScreen) {
    // Arity 0 matches Function0.
    super(0);
    this.screen = enterCurrentPasswordScreen;
  }

  @Override
  @NotNull
  public final ChangePasswordScreenConfiguration invoke() {
    return EnterCurrentPasswordScreen.getPresenterOf(this.screen).getEnterCurrentPasswordScreen();
  }
}

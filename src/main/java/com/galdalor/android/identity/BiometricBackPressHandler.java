/*
 * Back-press callback body for the biometric enrollment screen: when invoked with the registered
 * OnBackPressedCallback, it forwards the event to the screen's event emitter and leaves the
 * callback itself untouched. invoke adapts the generic Function1 call by casting its argument and
 * returning Unit.
 */
package com.galdalor.android.identity;

import androidx.activity.OnBackPressedCallback;

import com.galdalor.android.identity.journey.authentication.biometric.enroll.EnrollBiometricScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BiometricBackPressHandler  extends Lambda  implements Function1 {
  final EnrollBiometricScreen screen;

  public BiometricBackPressHandler(EnrollBiometricScreen screen) {
    super(1);
    this.screen = screen;
  }

  public final void onBackPressed(@NotNull OnBackPressedCallback $this$addCallback) {
    Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
    EnrollBiometricScreen.getEventEmitterOf(screen).handleBackPressed();
  }

  @Override
  public Object invoke(Object o) {
    onBackPressed((OnBackPressedCallback) o);
    return Unit.INSTANCE;
  }
}

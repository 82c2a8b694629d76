/*
 * Kotlin one-argument lambda that fills a QuickActionButtonConfiguration builder with the cash
 * advance button's title, icon and action. Each value is read from the captured QuickActionButtons
 * at the moment the lambda runs, not when it is created.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionButtonConfigurer extends Lambda
    implements Function1 {

  final QuickActionButtons quickActionSource;

  public QuickActionButtonConfigurer(final QuickActionButtons quickActionButtons) {
    super(1);
    this.quickActionSource = quickActionButtons;
  }

  public final void configure(final @NotNull QuickActionButtonConfiguration.Builder $this$QuickActionButtonConfiguration) {
    // Fails on a null builder before any setter runs, so a partial configuration never starts.
    Intrinsics.checkNotNullParameter($this$QuickActionButtonConfiguration, "$this$QuickActionButtonConfiguration");
    $this$QuickActionButtonConfiguration.setTitle(
        this.quickActionSource.getCashAdvanceButtonTitle());
    $this$QuickActionButtonConfiguration.setIcon(
        this.quickActionSource.getCashAdvanceButtonIcon());
    $this$QuickActionButtonConfiguration.setAction(
        this.quickActionSource.getCashAdvanceButtonAction());
  }

  @Override
  public Object invoke(Object o) {
    // Unchecked cast: another builder type throws ClassCastException. Unit is returned to meet the
    // Function1 contract.
    configure((QuickActionButtonConfiguration.Builder) o);
    return Unit.INSTANCE;
  }
}

/*
 * Kotlin one-argument function object that configures a QuickActionButtonConfiguration.Builder for
 * the captured parent loan overview screen. The icon and title come from the quick-action settings
 * in the screen view model's configuration. The action is a QuickActionHandler bound to the same
 * screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionConfigurer extends Lambda implements Function1 {
  final ParentLoanOverviewScreen screen;

  public QuickActionConfigurer(ParentLoanOverviewScreen screen) {
    super(1);
    this.screen = screen;
  }

  public final void configureQuickAction(@NotNull QuickActionButtonConfiguration.Builder builder) {
    Intrinsics.checkNotNullParameter(builder, "$this$QuickActionButtonConfiguration");
    // The view model is fetched again for each property, so the icon and title reflect its
    // configuration at call time.
    builder.setIcon(ParentLoanOverviewScreen.peekViewModel(this.screen).getConfiguration().getQuickAction().getIcon());
    builder.setTitle(ParentLoanOverviewScreen.peekViewModel(this.screen).getConfiguration().getQuickAction().getTitle());
    builder.setAction(new QuickActionHandler(this.screen));
  }

  @Override
  public Object invoke(Object builder) {
    this.configureQuickAction((QuickActionButtonConfiguration.Builder) builder);
    return Unit.INSTANCE;
  }
}

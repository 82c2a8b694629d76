/*
 * Zero-argument action that asks the insights screen's journey view model to refresh through
 * refreshWithDefaults.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.financialinsights.insights.InsightsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InsightsRefreshAction extends Lambda implements Function0 {

  final InsightsScreen screen;

  public InsightsRefreshAction(InsightsScreen screen) {
    super(0);
    this.screen = screen;
  }

  @Override
  public Object invoke() {
    // Returning Unit lets this serve wherever a Kotlin function type expecting a value is
    // required.
    refresh();
    return Unit.INSTANCE;
  }

  public final void refresh() {
    InsightsViewModel.refreshWithDefaults(InsightsScreen.accessJourneyViewModel(screen), null, 1, null);
  }
}

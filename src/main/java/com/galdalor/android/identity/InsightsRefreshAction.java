package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.financialinsights.insights.InsightsScreen;

public final class InsightsRefreshAction extends x0a implements v88 {

  final InsightsScreen screen;

  public InsightsRefreshAction(InsightsScreen screen) {
    super(0);
    this.screen = screen;
  }

  @Override
  public Object invoke() {
    refresh();
    return ogj.a;
  }

  public final void refresh() {
    // The mask value 1 with null marks the first optional parameter as defaulted, so refresh uses
    // its default value.
    InsightsViewModel.refreshWithDefaults(InsightsScreen.accessJourneyViewModel(screen), null, 1, null);
  }
}

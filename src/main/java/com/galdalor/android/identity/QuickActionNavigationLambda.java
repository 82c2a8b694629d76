/*
 * One-argument lambda that fills a quick-action navigation params builder. It sets the journey
 * configuration read from the handler and the product taken from the arrangement arguments, then
 * returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionNavigationLambda extends Lambda implements Function1 {
  final ActionHandler handler;
  final ArrangementArgs args;

  public QuickActionNavigationLambda(ActionHandler handler, ArrangementArgs args) {
    super(1);
    this.handler = handler;
    this.args = args;
  }

  public final void configureParams(@NotNull QuickActionNavigationParams.QuickActionNavigationParamsBuilder params) {
    Intrinsics.checkNotNullParameter(params, "$this$QuickActionButtonNavigationActionParams");
    params.setJourneyConfiguration(ActionHandler.getConfiguration(handler));
    params.setProduct(this.args.getProduct());
  }

  @Override
  public Object invoke(Object value) {
    // The argument must be that builder type; any other object raises ClassCastException.
    this.configureParams((QuickActionNavigationParams.QuickActionNavigationParamsBuilder) value);
    return Unit.INSTANCE;
  }
}

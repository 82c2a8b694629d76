/*
 * Kotlin function object that, when invoked, obtains the FinancialInsightsModule view model for
 * the captured fragment, with ParentViewModelStoreProvider5 supplying its store owner. It then
 * resolves FinancialInsightsJourneyConfiguration from that view model's scope, using the captured
 * qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentViewModelProvider15 extends Lambda implements Function0 {
  final Fragment fragment;
  final Qualifier qualifier;
  final Function0 parameters;

  public FragmentViewModelProvider15(Fragment fragment, Qualifier qualifier, Function0 function0) {
    super(0);
    this.fragment = fragment;
    this.qualifier = qualifier;
    this.parameters = function0;
  }

  @Override
  @NotNull
  public final Object invoke() {
    ParentViewModelStoreProvider5 viewModelStoreOwnerProducer = new ParentViewModelStoreProvider5(fragment);
    // With a null factory producer, the fragment's default view model factory is used. The lazy is
    // read at once, so the view model is fetched or created on each invoke before the scope
    // lookup.
    return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(FinancialInsightsModule.class), viewModelStoreOwnerProducer, null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(FinancialInsightsJourneyConfiguration.class), qualifier, parameters);
  }
}

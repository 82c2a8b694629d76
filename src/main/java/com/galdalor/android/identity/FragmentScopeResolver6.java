/*
 * Zero-argument lambda that resolves an RtcConfiguration from a Koin scope on every invoke. It
 * obtains the fragment's JourneyScopeViewModel through createViewModelLazy, with a
 * FragmentStoreOwner built from the same fragment as the store producer, takes that view model's
 * scope and asks it for RtcConfiguration using the captured qualifier and parameters.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeResolver6 extends Lambda implements Function0 {
  final Fragment fragment;
  final TextSource qualifier;
  final Function0 parameters;

  @Override
  @NotNull
  public final Object invoke() {
    final FragmentStoreOwner ownerProducer = new FragmentStoreOwner(this.fragment);
    // getValue is read at once, so the view model is created or fetched during this call; the cast
    // to ScopedViewModel is what exposes getScope.
    final Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt
        .createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(JourneyScopeViewModel.class), ownerProducer, null).getValue())
        .getScope();
    final TextSource qualifier = this.qualifier;
    final Function0 parameters = this.parameters;
    return scope.get(Reflection.getOrCreateKotlinClass(RtcConfiguration.class), qualifier, parameters);
  }

  public FragmentScopeResolver6(Fragment fragment, TextSource qualifier, Function0 parameters) {
    super(0);
    this.fragment = fragment;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}

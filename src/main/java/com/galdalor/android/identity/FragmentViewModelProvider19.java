/*
 * Resolves a UserProfileConfiguration from a Koin scope. invoke obtains the fragment's
 * UserProfileModule view model, whose owner comes from ViewModelOwnerLambda2, and treats it as a
 * ScopedViewModel. It then asks that model's scope for the configuration, using the stored
 * qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentViewModelProvider19 extends Lambda implements Function0 {
  public FragmentViewModelProvider19(Fragment fragment, TextSource qualifier, Function0 parameters) {
    super(0);
    this.fragment = fragment;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  @NotNull
  public final Object invoke() {
    ViewModelOwnerLambda2 ownerProducer = new ViewModelOwnerLambda2(fragment);
    // A new lazy is built on every call, but getValue returns a view model already held in the
    // owner's store, so repeated calls reach the same scope.
    Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(UserProfileModule.class), ownerProducer, null).getValue())
        .getScope();
    return scope.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), qualifier, parameters);
  }

  final Fragment fragment;

  final TextSource qualifier;

  final Function0 parameters;
}

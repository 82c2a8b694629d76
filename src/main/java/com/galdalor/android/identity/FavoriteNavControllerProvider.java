/*
 * Supplies injection parameters that hold the favourite screen's navigation controller. Each
 * invoke looks the controller up again, so it must run while that fragment sits in a navigation
 * host; otherwise the lookup throws.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.favourite.FavoriteScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FavoriteNavControllerProvider extends Lambda implements Function0 {
  final FavoriteScreen screen;

  public FavoriteNavControllerProvider(FavoriteScreen favoriteScreen) {
    super(0);
    this.screen = favoriteScreen;
  }

  @Override
  @NotNull
  public final DefinitionParameters invoke() {
    return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
  }
}

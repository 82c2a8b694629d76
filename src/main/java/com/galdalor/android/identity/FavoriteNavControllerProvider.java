package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.favourite.FavoriteScreen;

import org.jetbrains.annotations.NotNull;

public final class FavoriteNavControllerProvider extends LambdaBase implements Function0 {
  final FavoriteScreen screen;

  public FavoriteNavControllerProvider(FavoriteScreen favoriteScreen) {
    super(0);
    this.screen = favoriteScreen;
  }

  @Override
  @NotNull
  public final ParametersHolder invoke() {
    return NavControllerHandles.of(FragmentKt.findNavController(this.screen));
  }
}

/*
 * A zero-argument lambda that, on each invoke, builds a new ContactSearchUiState from the owning
 * TileLoadingViewModel's query and the current value of its contacts state.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class DerivedStateProvider extends Lambda implements Function0 {

  final TileLoadingViewModel owner;

  @Override
  @NotNull
  public final ContactSearchUiState invoke() {
    return new ContactSearchUiState(
        TileLoadingViewModel.getQuery(owner),
        TileLoadingViewModel.getContactsState(owner).getValue());
  }

  public DerivedStateProvider(TileLoadingViewModel tileloadingviewmodel) {
    super(0);
    owner = tileloadingviewmodel;
  }
}

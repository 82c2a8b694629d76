package com.galdalor.android.identity;

import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;

public final class FrameLayoutProvider extends x0a implements v88 {
  final FrameLayoutHost owner;

  public FrameLayoutProvider(FrameLayoutHost owner) {
    super(0);
    this.owner = owner;
  }

  /**
   * Looks the layout up from owner on every call instead of caching it.
   */
  @Override
  @NotNull
  public final FrameLayout invoke() {
    return FrameLayoutHost.frameLayoutOf(owner);
  }
}

/*
 * Kotlin no-argument function object that returns the FrameLayout of the captured FrameLayoutHost
 * each time it is invoked, through the host's static frameLayoutOf accessor.
 */
package com.galdalor.android.identity;

import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FrameLayoutProvider extends Lambda implements Function0 {
  final FrameLayoutHost owner;

  public FrameLayoutProvider(FrameLayoutHost owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  @NotNull
  public final FrameLayout invoke() {
    return FrameLayoutHost.frameLayoutOf(owner);
  }
}

/*
 * Kotlin no-argument lambda that, on every invoke, makes a new LayoutProgress from the source the
 * owner exposes through LayoutProgressOwner.getSource.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class OwnerSupplier extends Lambda implements Function0 {
  final LayoutProgressOwner owner;

  public OwnerSupplier(LayoutProgressOwner layoutProgressOwner) {
    // Arity 0.
    super(0);
    this.owner = layoutProgressOwner;
  }

  @Override
  @NotNull
  public final LayoutProgress invoke() {
    return new LayoutProgress(LayoutProgressOwner.getSource(this.owner));
  }
}

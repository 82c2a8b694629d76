/*
 * A zero-argument lambda that returns the owner's primary section lists, or the secondary ones
 * when the owner is in secondary mode. Mode and options are read afresh on each invoke, so a mode
 * change shows up on the next call.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SectionsProvider2 extends Lambda implements Function0 {

  final LazyOwner owner;

  @Override
  @NotNull
  public final List<List<SectionItem>> invoke() {
    return !LazyOwner.isSecondaryMode(owner)
        ? LazyOwner.getOptions(owner).getSections().getPrimary()
        : LazyOwner.getOptions(owner).getSections().getSecondary();
  }

  public SectionsProvider2(LazyOwner lazyOwner) {
    super(0);
    owner = lazyOwner;
  }
}

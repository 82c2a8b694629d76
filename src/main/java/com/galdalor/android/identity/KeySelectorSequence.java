package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class KeySelectorSequence implements zxf {
  @NotNull
  private final zxf source;
  @NotNull
  private final Function1 keySelector;

  @Override
  @NotNull
  public Iterator<Object> iterator() {
    // Lazy: nothing runs at construction, and each call starts a fresh pass over source.
    return new og6(this.source.iterator(), this.keySelector);
  }

  public KeySelectorSequence(@NotNull zxf source, @NotNull Function1 keySelector) {
    Intrinsics.checkNotNullParameter(source, "source");
    Intrinsics.checkNotNullParameter(keySelector, "keySelector");
    this.source = source;
    this.keySelector = keySelector;
  }
}

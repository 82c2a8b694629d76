/*
 * Function1 predicate that reports whether the captured collection contains the given value, using
 * that collection's own contains and its equality rules.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionContainsPredicate  extends Lambda implements Function1 {
  final Collection<Object> items;

  public CollectionContainsPredicate(Collection<Object> items) {
    super(1);
    this.items = items;
  }

  @Override
  @NotNull
  public final Boolean invoke(Object it) {
    return items.contains(it);
  }
}

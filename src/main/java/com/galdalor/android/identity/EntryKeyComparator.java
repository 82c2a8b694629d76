/*
 * Orders map entries by their String keys using Kotlin's compareValues, which puts a null key
 * before any non-null key.
 */
package com.galdalor.android.identity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator {

  @Override
  public final int compare(Object first, Object second) {
    Map.Entry entry = (Map.Entry)first;
    return ComparisonsKt.compareValues((String)entry.getKey(), (String)((Map.Entry)second).getKey());
  }
}

/*
 * A collection of match groups that can also be read by index, where an entry can be null.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public interface MatchGroupCollection extends Collection, PlaceholderMarker2 {
   @Nullable
   MatchGroup get(int index);
}

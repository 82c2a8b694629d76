/*
 * A singleton comparator that orders ChronoZonedDateTime values by
 * ChronoZonedDateTime.timeLineOrder(), which compares the instant first and then the local
 * date-time. A description string names the ordering.
 */
package com.galdalor.android.identity;

import java.time.chrono.ChronoZonedDateTime;

public final class TimelineOrderComparator extends DescribedComparator {
  private TimelineOrderComparator() {
  }

  public static TimelineOrderComparator getInstance() {
    return INSTANCE;
  }

  @Override
  public String description() {
    return "ChronoZonedDateTime.timeLineOrder()";
  }

  private static final TimelineOrderComparator INSTANCE = new TimelineOrderComparator();

  public int compareTimeline(ChronoZonedDateTime<?> first, ChronoZonedDateTime<?> second) {
    return ChronoZonedDateTime.timeLineOrder().compare(first, second);
  }

  /**
   * Casts both arguments, so a value that is not a ChronoZonedDateTime fails with
   * ClassCastException.
   */
  @Override
  public int compare(Object o, Object o1) {
    return compareTimeline((ChronoZonedDateTime) o, (ChronoZonedDateTime) o1);
  }
}

/*
 * Groups opening hours by day number and compares their times through LocalTime. groupByWeekday
 * gives each of days 1 to 7 that has no hours a placeholder entry and sorts the list. It then
 * lists hours per weekday or passes them to groupByHour, which collapses each day to one hour
 * running from the earliest open to the latest close. isNowBetween, minTime and maxTime parse with
 * LocalTime.parse, so a time string that is not in ISO local form, such as 09:30, throws
 * DateTimeParseException.
 */
package com.galdalor.android.identity;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class TimeSlotUtils
{
  /**
   * Groups the hours by day and merges each day into a single hour spanning
   * from the earliest opening to the latest closing time.
   */
  @NotNull
  public static final Map<Integer, List<Hour>> groupByHour(@NotNull List<Hour> listOfHours)
  {
    Intrinsics.checkNotNullParameter(listOfHours, "listOfHours");
    // LinkedHashMap keeps the days in the order they first appear in the input.
    Map<Integer, List<Hour>> hoursByDay = new LinkedHashMap<>();
    Iterator<Hour> hourIterator = listOfHours.iterator();
    while (hourIterator.hasNext())
    {
      Hour hour = hourIterator.next();
      Integer day = hour.getDay();
      List<Hour> dayHours = hoursByDay.get(day);
      if (dayHours == null)
      {
        dayHours = new ArrayList<>();
        hoursByDay.put(day, dayHours);
      }
      dayHours.add(hour);
    }
    Map<Integer, List<Hour>> result = new LinkedHashMap<>();
    for (Map.Entry<Integer, List<Hour>> entry : hoursByDay.entrySet())
    {
      int day = entry.getKey().intValue();
      // The holders start empty to mean no time has been read yet, and they are handed to
      // HourRangeConfigurer below.
      ObjectHolder open = new ObjectHolder();
      open.value = "";
      ObjectHolder close = new ObjectHolder();
      close.value = "";
      for (Hour hour : entry.getValue())
      {
        // For day 1 with 09:00–12:00 and 13:00–17:00, the first hour sets open 09:00 and close
        // 12:00, and the second keeps 09:00 but raises close to 17:00.
        if (((CharSequence)open.value).length() == 0) {
          open.value = hour.getOpen();
        } else {
          open.value = minTime((String)open.value, hour.getOpen());
        }
        if (((CharSequence)close.value).length() == 0) {
          close.value = hour.getClose();
        } else {
          close.value = maxTime((String)close.value, hour.getClose());
        }
      }
      // Each day maps to a mutable list holding exactly one merged hour.
      result.put(Integer.valueOf(day), CollectionUtils.mutableListOf(new Hour[] { ViewConfigDsl.build(new HourRangeConfigurer(day, open, close)) }));
    }
    return result;
  }
  
  @NotNull
  public static final Map<Integer, List<Hour>> groupByWeekday(@NotNull List<Hour> partOfWeek, boolean splitByDay)
  {
    Intrinsics.checkNotNullParameter(partOfWeek, "partOfWeek");
    // Days are numbered 1 to 7; any other day value in the input gets no placeholder.
    Iterable weekDays = CollectionUtils.listOf(new Integer[] { Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(7) });
    Collection presentDays = new ArrayList(CollectionsKt.collectionSizeOrDefault(partOfWeek, 10));
    Iterator<Hour> hourIterator = partOfWeek.iterator();
    while (hourIterator.hasNext()) {
      presentDays.add(Integer.valueOf(hourIterator.next().getDay()));
    }
    // Removing the days already present leaves only the ones that need a placeholder.
    Iterable otherDays = CollectionsKt.minus(weekDays, presentDays);
    List allHours = CollectionsKt.toMutableList(partOfWeek);
    Collection placeholderHours = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherDays, 10));
    for (Number number : (Iterable<Number>)otherDays)
    {
      int day = number.intValue();
      // Each missing day gets exactly one placeholder hour, built by HourConfigurer.
      placeholderHours.add(ViewConfigDsl.build(new HourConfigurer(day)));
    }
    allHours.addAll(placeholderHours);
    // Sorting is skipped for zero or one element, since there is nothing to order.
    if (allHours.size() > 1) {
      ListSorter.sortWith(allHours, new HourComparator());
    }
    Map result;
    // With splitByDay, the map always has the seven keys 1 to 7 in that order, each listing that
    // day's hours in sorted order. Hours for days outside 1 to 7 are left out of this map but kept
    // by groupByHour.
    if (splitByDay)
    {
      result = new LinkedHashMap();
      for (Number number : (Iterable<Number>)weekDays)
      {
        int day = number.intValue();
        Collection dayHours = new ArrayList();
        Iterator allIterator = allHours.iterator();
        while (allIterator.hasNext())
        {
          Object hour = allIterator.next();
          if (((Hour)hour).getDay() == day) {
            dayHours.add(hour);
          }
        }
        result.put(Integer.valueOf(day), dayHours);
      }
    }
    else
    {
      result = groupByHour(allHours);
    }
    return result;
  }
  
  public static final boolean isNowBetween(@NotNull String startTime, @NotNull String endTime)
  {
    Intrinsics.checkNotNullParameter(startTime, "startTime");
    Intrinsics.checkNotNullParameter(endTime, "endTime");
    // A blank start or end returns false without any parsing.
    boolean bool = StringsKt.isBlank(startTime);
    if (!bool)
    {
      bool = StringsKt.isBlank(endTime);
      if (!bool)
      {
        LocalTime start = LocalTime.parse(startTime);
        LocalTime end = LocalTime.parse(endTime);
        LocalTime now = LocalTime.now();
        // Both ends are exclusive: a time equal to start or end gives false, and so does any range
        // whose start is not before its end.
        return (now.compareTo(start) > 0) && (now.compareTo(end) < 0);
      }
    }
    return false;
  }
  
  @NotNull
  public static final String maxTime(@NotNull String time1, @NotNull String time2)
  {
    Intrinsics.checkNotNullParameter(time1, "time1");
    Intrinsics.checkNotNullParameter(time2, "time2");
    LocalTime localTime1 = LocalTime.parse(time1);
    LocalTime localTime2 = LocalTime.parse(time2);
    // On a tie the second time wins. The result comes from LocalTime.toString, so "09:30:00" comes
    // back as "09:30".
    if (localTime1.compareTo(localTime2) > 0)
    {
      String result = localTime1.toString();
      Intrinsics.checkNotNullExpressionValue(result, "localTime1.toString()");
      return result;
    }
    String result = localTime2.toString();
    Intrinsics.checkNotNullExpressionValue(result, "localTime2.toString()");
    return result;
  }
  
  @NotNull
  public static final String minTime(@NotNull String time1, @NotNull String time2)
  {
    Intrinsics.checkNotNullParameter(time1, "time1");
    Intrinsics.checkNotNullParameter(time2, "time2");
    LocalTime localTime1 = LocalTime.parse(time1);
    LocalTime localTime2 = LocalTime.parse(time2);
    // On a tie the second time is returned, and as in maxTime the output is normalised by
    // LocalTime.toString.
    if (localTime1.compareTo(localTime2) < 0)
    {
      String result = localTime1.toString();
      Intrinsics.checkNotNullExpressionValue(result, "localTime1.toString()");
      return result;
    }
    String result = localTime2.toString();
    Intrinsics.checkNotNullExpressionValue(result, "localTime2.toString()");
    return result;
  }
}

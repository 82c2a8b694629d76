/*
 * Table from each Level ordinal to a switch case number: ALERT 1, SUCCESS 2, WARNING 3, INFO 4,
 * and 0 for any other constant.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.dto.Level;

public abstract class LevelSwitchMap {
  public static final int[] $SwitchMap$com$backbase$engagementchannels$notifications$dto$Level;

  static {
    // Sized from values() at run time so every ordinal stays in bounds; each try below leaves its
    // slot at 0 when that constant is missing.
    int[] arrayOfInt = new int[Level.values().length];
    try {
      arrayOfInt[Level.ALERT.ordinal()] = 1;
    } catch (NoSuchFieldError localNoSuchFieldError) {}
    try {
      arrayOfInt[Level.SUCCESS.ordinal()] = 2;
    } catch (NoSuchFieldError localNoSuchFieldError) {}
    try {
      arrayOfInt[Level.WARNING.ordinal()] = 3;
    } catch (NoSuchFieldError localNoSuchFieldError) {}
    try {
      arrayOfInt[Level.INFO.ordinal()] = 4;
    } catch (NoSuchFieldError localNoSuchFieldError) {}
    $SwitchMap$com$backbase$engagementchannels$notifications$dto$Level = arrayOfInt;
  }
}

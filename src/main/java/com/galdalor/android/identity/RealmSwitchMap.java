/*
 * Builds a table from Realm ordinals to the case numbers 1 to 6 used by switches on Realm. Realms
 * not listed keep the value 0.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Realm;

public abstract class RealmSwitchMap {
  public static final int[] $SwitchMap$com$zaldedor$mobile$common$utils$Realm;

  static {
    int[] ordinals = new int[Realm.values().length];
    // Each entry is filled in its own try, so if a constant is missing at run time
    // (NoSuchFieldError), the other entries are still set.
    try {
      ordinals[Realm.ESP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Realm.ITA.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Realm.FRA.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Realm.AUT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Realm.DEFAULT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Realm.DEU.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$zaldedor$mobile$common$utils$Realm = ordinals;
  }
}

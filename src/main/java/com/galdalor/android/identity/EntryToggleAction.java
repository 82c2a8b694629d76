/*
 * A Kotlin one-argument function that takes a Boolean checked state and stores it through
 * SettingsStore.updateSetting, keyed by the outer map entry's key and the inner setting entry's
 * key. invoke unboxes its argument, so a non-Boolean argument throws ClassCastException and null
 * throws NullPointerException. It then returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class EntryToggleAction extends Lambda implements Function1 {
  public EntryToggleAction(SettingsStore builder, Map.Entry<String, Map<String, SettingItem>> entry, Map.Entry<String, SettingItem> stateEntry) {
    super(1);
    this.builder = builder;
    this.entry = entry;
    this.stateEntry = stateEntry;
  }

  public final void setValue(boolean isChecked) {
    SettingsStore.updateSetting(builder, entry.getKey(), stateEntry.getKey(), isChecked);
  }

  @Override public Object invoke(Object o) {
    setValue(((Boolean)o).booleanValue());
    return Unit.INSTANCE;
  }

  final SettingsStore builder;

  final Map.Entry<String, Map<String, SettingItem>> entry;

  final Map.Entry<String, SettingItem> stateEntry;
}

/*
 * Name-value pair for NamedEntry whose toString gives only the name, so converting it to a string
 * never shows the value.
 */
package com.galdalor.android.identity;

public final class NamedValue implements NamedEntry {
  final String name;

  final Object value;

  public NamedValue(String str, Object obj) {

    this.name=str;
    this.value=obj;
  }

  @Override
  public Object getValue() {
    return this.value;
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public String toString() {
    return this.name;
  }
}

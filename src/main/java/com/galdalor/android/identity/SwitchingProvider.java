/*
 * Provider that picks what to create by an integer type. Type 0 creates a string-key provider from
 * the stored value; any other type passes the value, as an InstallationRequest, to
 * com.google.firebase.installations.b.d.
 */
package com.galdalor.android.identity;

public final class SwitchingProvider implements Provider {

  public final Object value;
  public final int type;

  public SwitchingProvider(Object value, int type) {
    this.type = type;
    this.value = value;
  }

  @Override
  public final Object get() {
    int type = this.type;
    Object obj = this.value;
    // Only 0 is matched explicitly, so every other type (1, -5 and so on) takes the default
    // branch; the stored value must match the cast for its branch, or get throws
    // ClassCastException.
    switch (type) {
      case 0:
        return StringKeyProvider.create((String) obj);
      default:
        return com.google.firebase.installations.b.d((InstallationRequest) obj);
    }
  }
}

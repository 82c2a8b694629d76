/*
 * Immutable success result that wraps one non-null product request, with value equality, hashing
 * and a readable string all derived from that single field.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AddressResultSuccess  extends NonInstantiable6 {

  @NotNull
  private final ProductRequest address;

  public AddressResultSuccess(@NotNull ProductRequest address) {
    super();
    // Throws at construction when a null address is passed, so getAddress and hashCode can rely on
    // the field never being null.
    Intrinsics.checkNotNullParameter(address, "address");
    this.address = address;
  }

  @NotNull
  public final ProductRequest getAddress() {
    return address;
  }

  @Override
  @NotNull
  public String toString() {
    return "Success(address=" + address + ")";
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AddressResultSuccess)) {
      return false;
    } else {
      AddressResultSuccess otherSuccess = (AddressResultSuccess)other;
      return Intrinsics.areEqual(address, otherSuccess.address);
    }
  }

  @Override
  public int hashCode() {
    return address.hashCode();
  }
}

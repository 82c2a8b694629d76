/*
 * Wraps a reflective member in a PrivilegedAction whose run turns off Java access checks on it and
 * returns that same member. Equality and hashing depend only on the wrapped member, so two
 * wrappers of one member are interchangeable.
 */
package com.galdalor.android.identity;

import java.lang.reflect.AccessibleObject;
import java.security.PrivilegedAction;

import net.bytebuddy.utility.nullability.MaybeNull;

public final class AccessibleAction implements PrivilegedAction {

  private final AccessibleObject accessible;

  public AccessibleAction(AccessibleObject accessible) {
    this.accessible = accessible;
  }

  @Override
  public AccessibleObject run() {
    accessible.setAccessible(true);
    return accessible;
  }

  @Override
  public boolean equals(@MaybeNull Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else if (AccessibleAction.class != other.getClass()) {
      return false;
    } else if (!accessible.equals(((AccessibleAction) other).accessible)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Seeds with the class hash, so the result is 31 * classHash + memberHash and differs from the
    // member's own hash.
    int result = AccessibleAction.class.hashCode();
    result = 31 * result + accessible.hashCode();
    return result;
  }
}

package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * Comparator that orders Method objects by the hash codes of their names, then falls back to
 * MethodOrder.BY_SIGNATURE.
 */
public final class MethodNameComparator implements Comparator {
  public int compareMethods(Method m1, Method m2) {
    // Order methods by the hash code of their names, then by signature.
    String m1Name = m1.getName();
    int m1NameHashCode = m1Name.hashCode();
    String m2Name = m2.getName();
    int m2NameHashCode = m2Name.hashCode();
    if (m1NameHashCode != m2NameHashCode) {
      // Compares instead of subtracting, because subtraction could overflow, e.g.
      // Integer.MIN_VALUE minus 1.
      return m1NameHashCode < m2NameHashCode ? -1 : 1;
    }
    // Reached both for equal names and for different names whose hash codes collide.
    return MethodOrder.BY_SIGNATURE.compare(m1, m2);
  }

  @Override
  public int compare(Object firstObj, Object secondObj) {
    return compareMethods((Method) firstObj, (Method) secondObj);
  }
}

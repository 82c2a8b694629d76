/*
 * A base list iterator that forbids changes: add and set are final and always throw
 * UnsupportedOperationException, so subclasses only supply the traversal methods.
 */
package com.galdalor.android.identity;

import com.google.errorprone.annotations.DoNotCall;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
   @Override
   @Deprecated
   @DoNotCall("Always throws UnsupportedOperationException")
   public final void add(Object e) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   @DoNotCall("Always throws UnsupportedOperationException")
   public final void set(Object e) {
      throw new UnsupportedOperationException();
   }
}

/*
 * Base for enumerable assertions built on ArrayAssertBase: it forwards the actual value and self
 * type to that base, offers a static null check with a formatted message, and leaves every
 * collection operation of EnumerableAssertion for subclasses to implement.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.Objects;

public abstract class AbstractStream extends ArrayAssertBase implements EnumerableAssertion {
   public AbstractStream(Object actual, Class<?> selfType) {
      super(actual, selfType);
   }

   /**
    * ShouldNotBeNullMessage.of(name) runs on every call, but its formatMessage text is only built
    * when value is null, where requireNonNull throws a NullPointerException carrying it.
    */
   public static void checkNotNullWithMessage(Object value, String name) {
      Objects.requireNonNull(value, ShouldNotBeNullMessage.of(name)::formatMessage);
   }

   @Override
   public abstract EnumerableAssertion usingDefaultComparator();

   @Override
   public abstract EnumerableAssertion usingComparator(Comparator comparator);

   @Override
   public abstract AssertionChain addAll(Iterable values);

   @Override
   public abstract void clear();

   @Override
   public abstract AssertionChain drop(int count);

   @Override
   public abstract void isEmpty();

   @Override
   public abstract AssertionChain limit(int count);

   @Override
   public abstract AssertionChain removeAt(int index);

   @Override
   public abstract AssertionChain repeat(int times);

   @Override
   public abstract AssertionChain reversed();

   @Override
   public abstract AssertionChain sortedBy(Comparator comparator);

   @Override
   public abstract AssertionChain subList(int from, int to);

   @Override
   public abstract AssertionChain take(int count);

   @Override
   public abstract AssertionChain trimToSize();
}

/*
 * Chainable comparison checks on comparable values. Each method returns a ComparableChain, so
 * calls such as greaterThan and then lessThan can be strung together.
 */
package com.galdalor.android.identity;

public interface ComparableChain {
   ComparableChain between(Comparable<Object> start, Comparable<Object> end);

   ComparableChain notBetween(Comparable<Object> start, Comparable<Object> end);

   ComparableChain equalTo(Comparable<Object> expected);

   ComparableChain notEqualTo(Comparable<Object> expected);

   ComparableChain greaterThan(Comparable<Object> expected);

   ComparableChain atLeast(Comparable<Object> expected);

   ComparableChain lessThan(Comparable<Object> expected);

   ComparableChain atMost(Comparable<Object> expected);
}

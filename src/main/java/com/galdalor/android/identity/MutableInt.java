/*
 * Mutable int holder usable as a Number and a Comparable, with in-place arithmetic. Most
 * operations come in get-then-change and change-then-get pairs. Updates are plain field writes
 * without synchronization, and overflow wraps as Java int arithmetic does. Equality and hash
 * follow the current value, so changing an instance used as a hash key breaks lookups.
 */
package com.galdalor.android.identity;

public final class MutableInt extends Number implements Comparable, Mutable {
   private static final long serialVersionUID = 512176391864L;
   private int value;

   public void add(int operand) {
      value += operand;
   }

   public void addNumber(Number operand) {
      // Number operands are truncated through intValue, so a Double of 2.9 adds 2.
      value += operand.intValue();
   }

   /**
    * Change-then-get returns the new value: with value 5, addAndGet(3) returns 8, while
    * getAndAdd(3) returns 5 and leaves 8.
    */
   public int addAndGet(int operand) {
      return value += operand;
   }

   @Override
   public int compareTo(Object aObject) {
      // Only another MutableInt may be passed; any other type fails with ClassCastException.
      return compareValue((MutableInt)aObject);
   }

   public int addNumberAndGet(Number operand) {
      return value += operand.intValue();
   }

   @Override
   public double doubleValue() {
      return value;
   }

   public int compareValue(MutableInt other) {
      return IntegerOps.compare(value, other.value);
   }

   @Override
   public boolean equals(Object obj) {
      // Only another MutableInt can be equal, even when an Integer holds the same number.
      return obj instanceof MutableInt && value == ((MutableInt)obj).intValue();
   }

   public void decrement() {
      --value;
   }

   @Override
   public float floatValue() {
      return value;
   }

   public int decrementAndGet() {
      return --value;
   }

   public int getAndAdd(int operand) {
      final int lGet = value;
      value += operand;
      return lGet;
   }

   @Override
   public int hashCode() {
      return value;
   }

   public int getAndAddNumber(Number operand) {
      final int lGet = value;
      value += operand.intValue();
      return lGet;
   }

   @Override
   public int intValue() {
      return value;
   }

   public int getAndDecrement() {
      return value--;
   }

   public int getAndIncrement() {
      return value++;
   }

   @Override
   public Integer getValue() {
      return value;
   }

   @Override
   public long longValue() {
      return value;
   }

   public void increment() {
      value++;
   }

   public int incrementAndGet() {
      return ++value;
   }

   public void set(int _value) {
      value = _value;
   }

   public void setNumber(Number _value) {
      value = _value.intValue();
   }

   public void subtract(int operand) {
      value -= operand;
   }

   public void subtractNumber(Number operand) {
      value -= operand.intValue();
   }

   public Integer getInteger() {
      return intValue();
   }

   @Override
   public void setValue(Object aObject) {
      setNumber((Number) aObject);
   }

   @Override
   public String toString() {
      return String.valueOf(value);
   }

   public MutableInt() {
      super();
   }

   public MutableInt(int value) {
      this.value = value;
   }

   public MutableInt(Number value) {
      this.value = value.intValue();
   }

   /**
    * Throws NumberFormatException for text that is not a decimal int.
    */
   public MutableInt(String value) {
      this.value = Integer.parseInt(value);
   }

}

/*
 * An immutable pair of a duration in milliseconds and an associated value, with value equality
 * over both fields.
 */
package com.galdalor.android.identity;

public final class TimeInterval {
   private final Object value;
   private final long intervalInMilliseconds;

   public long getIntervalInMilliseconds() {
      return this.intervalInMilliseconds;
   }

   public Object getValue() {
      return this.value;
   }

   public TimeInterval(long intervalInMilliseconds, Object value) {
      this.value = value;
      this.intervalInMilliseconds = intervalInMilliseconds;
   }

   /**
    * Requires the exact same class and an equal interval; a null value equals only another null
    * value, and any other value is compared with its own equals.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj == null) {
         return false;
      } else if (TimeInterval.class != obj.getClass()) {
         return false;
      } else {
         TimeInterval other = (TimeInterval) obj;
         if (this.intervalInMilliseconds != other.intervalInMilliseconds) {
            return false;
         } else {
            if (this.value == null) {
               if (other.value != null) {
                  return false;
               }
            } else if (!this.value.equals(other.value)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int prime = 31;
      int result = 1;
      // Folds the long into an int by xoring its high and low halves. Example: 0x100000001 xor (it
      // shifted right 32) is 0x100000000, which casts to 0.
      result = prime * result + (int) (this.intervalInMilliseconds ^ this.intervalInMilliseconds >>> 32);
      // A null value adds 0, matching the null handling in equals.
      result = prime * result + (this.value == null ? 0 : this.value.hashCode());
      return result;
   }

   @Override
   public String toString() {
      return "TimeInterval [intervalInMilliseconds=" + this.intervalInMilliseconds + ", value=" + this.value + "]";
   }
}

/*
 * Immutable value holding five event store limits: storage size, load batch size, critical-section
 * timeout, clean-up age and per-row blob size. equals compares the five values through the
 * BaseEventStoreConfig getters, and hashCode mixes the same five values.
 */
package com.galdalor.android.identity;

public final class EventStoreConfig
      extends BaseEventStoreConfig {
   private final long maxStorageSizeInBytes;
   private final int loadBatchSize;

   // Delegates to the private constructor.
   public EventStoreConfig(
           long maxStorageSizeInBytes,
           int loadBatchSize,
           int criticalSectionEnterTimeoutMs,
           long eventCleanUpAge,
           int maxBlobByteSizePerRow,
           EventStoreConfigAccess access) {
      this(maxStorageSizeInBytes, loadBatchSize, criticalSectionEnterTimeoutMs, eventCleanUpAge, maxBlobByteSizePerRow);
   }

   @Override
   public int getCriticalSectionEnterTimeoutMs() {
      return criticalSectionEnterTimeoutMs;
   }

   private final int criticalSectionEnterTimeoutMs;
   private final long eventCleanUpAge;
   private final int maxBlobByteSizePerRow;

   @Override
   public long getEventCleanUpAge() {
      return eventCleanUpAge;
   }

   @Override
   public int getLoadBatchSize() {
      return loadBatchSize;
   }

   @Override
   public int getMaxBlobByteSizePerRow() {
      return maxBlobByteSizePerRow;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      // Any BaseEventStoreConfig can be equal to this one, not only this class, because the
      // comparison reads the other side through its getters.
      if (!(o instanceof BaseEventStoreConfig)) {
         return false;
      }
      BaseEventStoreConfig other = (BaseEventStoreConfig) o;
      return this.maxStorageSizeInBytes == other.getMaxStorageSizeInBytes()
              && this.loadBatchSize == other.getLoadBatchSize()
              && this.criticalSectionEnterTimeoutMs == other.getCriticalSectionEnterTimeoutMs()
              && this.eventCleanUpAge == other.getEventCleanUpAge()
              && this.maxBlobByteSizePerRow == other.getMaxBlobByteSizePerRow();
   }

   @Override
   public long getMaxStorageSizeInBytes() {
      return maxStorageSizeInBytes;
   }

   @Override
   public int hashCode() {
      // Starts at 1 and, for each field, multiplies by 1000003 and then XORs the field in, so
      // field order changes the result. Overflow wraps as int arithmetic does.
      int h$ = 1;
      h$ *= 1000003;
      // Long fields are folded to int by XORing their high and low halves. For example, 2^32 + 5
      // gives 1 ^ 5 = 4.
      h$ ^= (int) ((maxStorageSizeInBytes >>> 32) ^ maxStorageSizeInBytes);
      h$ *= 1000003;
      h$ ^= loadBatchSize;
      h$ *= 1000003;
      h$ ^= criticalSectionEnterTimeoutMs;
      h$ *= 1000003;
      h$ ^= (int) ((eventCleanUpAge >>> 32) ^ eventCleanUpAge);
      h$ *= 1000003;
      h$ ^= maxBlobByteSizePerRow;
      return h$;
   }

   @Override
   public String toString() {
      return "EventStoreConfig{"
              + "maxStorageSizeInBytes=" + maxStorageSizeInBytes + ", "
              + "loadBatchSize=" + loadBatchSize + ", "
              + "criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs + ", "
              + "eventCleanUpAge=" + eventCleanUpAge + ", "
              + "maxBlobByteSizePerRow=" + maxBlobByteSizePerRow
              + "}";
   }

   /**
    * Stores the values as given, without range checks.
    */
   private EventStoreConfig(
           long maxStorageSizeInBytes,
           int loadBatchSize,
           int criticalSectionEnterTimeoutMs,
           long eventCleanUpAge,
           int maxBlobByteSizePerRow) {
      this.maxStorageSizeInBytes = maxStorageSizeInBytes;
      this.loadBatchSize = loadBatchSize;
      this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
      this.eventCleanUpAge = eventCleanUpAge;
      this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
   }
}

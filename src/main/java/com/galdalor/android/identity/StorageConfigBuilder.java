/*
 * Collects five required storage settings through chainable setters and produces an
 * EventStoreConfig only when all five are set. Each field stays null until its setter runs, and
 * build checks all of them before constructing anything.
 */
package com.galdalor.android.identity;

public final class StorageConfigBuilder extends StorageConfig.Builder {

    /**
     * Boxed types let null mean "not set", so zero or negative numbers still count as set.
     */
    private Long maxStorageSizeInBytes;

    private Integer loadBatchSize;

    private Integer criticalSectionEnterTimeoutMs;

    private Long eventCleanUpAge;

    private Integer maxBlobByteSizePerRow;

    @Override
    public StorageConfig build() {
        // Names of missing properties are gathered here, each with a leading space; an empty
        // result means nothing is missing.
        String str = "";
        if (this.maxStorageSizeInBytes == null) {
            str = " maxStorageSizeInBytes";
        }
        if (this.loadBatchSize == null) {
            str = ParcelHelper.concat(str, " loadBatchSize");
        }
        if (this.criticalSectionEnterTimeoutMs == null) {
            str = ParcelHelper.concat(str, " criticalSectionEnterTimeoutMs");
        }
        if (this.eventCleanUpAge == null) {
            str = ParcelHelper.concat(str, " eventCleanUpAge");
        }
        if (this.maxBlobByteSizePerRow == null) {
            str = ParcelHelper.concat(str, " maxBlobByteSizePerRow");
        }
        if (str.isEmpty()) {
            return new EventStoreConfig(this.maxStorageSizeInBytes, this.loadBatchSize, this.criticalSectionEnterTimeoutMs, this.eventCleanUpAge, this.maxBlobByteSizePerRow, null);
        }
        // For example, if only maxStorageSizeInBytes was never set, str is "
        // maxStorageSizeInBytes" and the message reads "Missing required properties:
        // maxStorageSizeInBytes".
        throw new IllegalStateException("Missing required properties:" + str);
    }

    @Override
    public StorageConfig.Builder setCriticalSectionEnterTimeoutMs(int criticalSectionEnterTimeoutMs) {
        // Setters may be called repeatedly; the last value set is the one build uses.
        this.criticalSectionEnterTimeoutMs = Integer.valueOf(criticalSectionEnterTimeoutMs);
        return this;
    }

    @Override
    public StorageConfig.Builder setEventCleanUpAge(long eventCleanUpAge) {
        this.eventCleanUpAge = Long.valueOf(eventCleanUpAge);
        return this;
    }

    @Override
    public StorageConfig.Builder setLoadBatchSize(int loadBatchSize) {
        this.loadBatchSize = Integer.valueOf(loadBatchSize);
        return this;
    }

    @Override
    public StorageConfig.Builder setMaxBlobByteSizePerRow(int maxBlobByteSizePerRow) {
        this.maxBlobByteSizePerRow = Integer.valueOf(maxBlobByteSizePerRow);
        return this;
    }

    @Override
    public StorageConfig.Builder setMaxStorageSizeInBytes(long maxStorageSizeInBytes) {
        this.maxStorageSizeInBytes = Long.valueOf(maxStorageSizeInBytes);
        return this;
    }
}

/*
 * Predicate over LogRecords that checks each record against a fixed Level, using one of two
 * LevelFilters checks.
 */
package com.galdalor.android.identity;

import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogRecordFilter implements Predicate {
    public final int mode;
    public final Level level;

    public LogRecordFilter(Level level, int mode) {
        this.mode = mode;
        this.level = level;
    }

    // The mode selects which level check is applied to the record.
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int mode = this.mode;
        Level level = this.level;
        // Mode 0 uses matchesLevel; every other value, negatives included, uses passesLevel. Input
        // that is not a LogRecord throws ClassCastException.
        switch (mode) {
            case 0:
                return LevelFilters.matchesLevel(level, (LogRecord) obj);
            default:
                return LevelFilters.passesLevel(level, (LogRecord) obj);
        }
    }
}

package com.galdalor.android.identity

/**
 * When the journey's data last changed (a linked account, an activated card, a refreshed product list): a view model
 * whose data was loaded before [refreshThresholdMillis] loads it again. One per journey scope.
 */
class JourneyDataRefreshTracker {

    @Volatile
    private var thresholdMillis: Long = 0L

    fun refreshThresholdMillis(): Long = thresholdMillis

    /** Marks the journey's data as changed now (wall-clock time). */
    fun markRefreshed() {
        thresholdMillis = System.currentTimeMillis()
    }
}

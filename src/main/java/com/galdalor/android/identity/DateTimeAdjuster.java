package com.galdalor.android.identity;

/**
 * A strategy for adjusting a date-time.
 */
public interface DateTimeAdjuster {

    /**
     * Adjusts the specified temporal object using this adjuster.
     *
     * @param temporal the temporal object to be adjusted
     * @return the adjusted object
     */
    TimeValue adjustInto(TimeValue temporal);
}

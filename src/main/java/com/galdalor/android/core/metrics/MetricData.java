/*
 * Gson-serialized record of one timed operation, where the operation name, start time, id and
 * string payload are fixed at construction and the stop time is filled in later through
 * setStopTime.
 */
package com.galdalor.android.core.metrics;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

@DoNotObfuscate
public class MetricData {

    @SerializedName("operation")
    @Nullable
    private final String operation;

    @SerializedName("startTime")
    @Nullable
    private final long startTime;

    /**
     * The only mutable field; as a long it reads 0 until setStopTime is called, and it is
     * serialized as 0 in that case too.
     */
    @SerializedName("stopTime")
    private long stopTime;

    @SerializedName("id")
    @Nullable
    private final String id;

    /**
     * Private and without a getter, so it is read only reflectively, as Gson does when writing it
     * under the payload key.
     */
    @SerializedName("payload")
    @Nullable
    private final Map<String, String> payload;

    public MetricData(@Nullable final String operation, final long startTime, @Nullable final String id, @Nullable final Map<String, String> payload) {
        this.operation = operation;
        this.startTime = startTime;
        this.id = id;
        this.payload = payload;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getOperation() {
        return operation;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    public void setStopTime(final long stopTime) {
        this.stopTime = stopTime;
    }
}

/*
 * Collects the fields of a log request through setters that each return this builder, so calls can
 * be chained. a() then builds a LogRequestValue from them. Only the request time and the request
 * uptime are required; the client info, log source, source name, events and QoS tier may stay
 * null.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.List;

public final class LogRequestBuilder extends fka.a {
    private Long requestTimeMs;
    private Long requestUptimeMs;
    private ClientInfo clientInfo;
    private Integer logSource;
    private String logSourceName;
    private List<bka> logEvents;
    private QosTier qosTier;

    @Override
    public fka a() {
        // The name of each required field that is still null is appended here, so the string stays
        // empty only when both are set.
        String missing = "";
        if (this.requestTimeMs == null) {
            missing = missing + " requestTimeMs";
        }
        if (this.requestUptimeMs == null) {
            missing = missing + " requestUptimeMs";
        }
        if (missing.isEmpty()) {
            return new LogRequestValue(this.requestTimeMs, this.requestUptimeMs, this.clientInfo, this.logSource, this.logSourceName, this.logEvents, this.qosTier, null);
        }
        // For example, if neither time was set, the message is "Missing required properties:
        // requestTimeMs requestUptimeMs".
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public fka.a b(@Nullable ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    @Override
    public fka.a c(@Nullable List<bka> logEvents) {
        this.logEvents = logEvents;
        return this;
    }

    @Override
    public fka.a d(@Nullable Integer logSource) {
        this.logSource = logSource;
        return this;
    }

    @Override
    public fka.a e(@Nullable String logSourceName) {
        this.logSourceName = logSourceName;
        return this;
    }

    @Override
    public fka.a f(@Nullable QosTier qosTier) {
        this.qosTier = qosTier;
        return this;
    }

    @Override
    public fka.a g(long requestTimeMs) {
        // The long is boxed into a Long field, so any call, even with 0, satisfies the null check
        // in a().
        this.requestTimeMs = requestTimeMs;
        return this;
    }

    @Override
    public fka.a h(long requestUptimeMs) {
        // Like the request time, any value set here, including 0, counts as present for a().
        this.requestUptimeMs = requestUptimeMs;
        return this;
    }
}

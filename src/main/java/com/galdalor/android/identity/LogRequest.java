/*
 * Abstract value type for a log request carrying client info, log events, a source given as a
 * number or a name, a QoS tier, and wall-clock and uptime timestamps. builder returns the concrete
 * LogRequestBuilder; callers fill fields through the abstract setters and then call build. The
 * Encodable annotation encodes the events getter under the field name logEvent.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public abstract class LogRequest {

    public static abstract class Builder {
        @NonNull
        public Builder setLogSourceValue(int i) {
            // Convenience setter that boxes the int and delegates to setLogSource, so both setters
            // fill the same nullable field.
            return setLogSource(Integer.valueOf(i));
        }

        @NonNull
        public abstract LogRequest build();

        @NonNull
        public abstract Builder setClientInfo(@Nullable ClientInfo clientInfo);

        @NonNull
        public abstract Builder setLogEvents(@Nullable List<LogEvent> list);

        @NonNull
        public abstract Builder setLogSource(@Nullable Integer num);

        @NonNull
        public Builder setLogSourceNameValue(@NonNull String str) {
            // Same effect as setLogSourceName, but the parameter is declared NonNull for callers
            // that always have a name.
            return setLogSourceName(str);
        }

        @NonNull
        public abstract Builder setLogSourceName(@Nullable String str);

        @NonNull
        public abstract Builder setQosTier(@Nullable QosTier qosTier);

        @NonNull
        public abstract Builder setRequestTimeMs(long j);

        @NonNull
        public abstract Builder setRequestUptimeMs(long j);
    }

    @Nullable
    public abstract ClientInfo getClientInfo();

    @Nullable
    @Encodable.Field(name = "logEvent")
    public abstract List<LogEvent> getLogEvents();

    @Nullable
    public abstract Integer getLogSource();

    @Nullable
    public abstract String getLogSourceName();

    @Nullable
    public abstract QosTier getQosTier();

    public abstract long getRequestTimeMillis();

    public abstract long getRequestUptimeMillis();

    @NonNull
    public static Builder builder() {
        return new LogRequestBuilder();
    }
}

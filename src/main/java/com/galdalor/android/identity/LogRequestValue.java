/*
 * Value type for a LogRequest: seven fields captured at construction and exposed through the
 * overridden getters, with equals, hashCode and toString defined over all of them. Every field
 * except the two timestamps may be null, and null counts as equal only to null. Instances come
 * from the public constructor, which forwards to the private one that assigns the fields.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public final class LogRequestValue extends LogRequest {
   private final long requestTimeMs;
   private final long requestUptimeMs;
   private final ClientInfo clientInfo;
   private final Integer logSource;
   private final String logSourceName;
   private final List<LogEvent> logEvents;
   private final QosTier qosTier;

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         // Accepts any LogRequest, not only this class, and reads the other side through its
         // getters. Another LogRequest subtype holding equal values therefore compares equal.
         if (o instanceof LogRequest) {
            LogRequest other = (LogRequest)o;
            if (this.requestTimeMs == other.getRequestTimeMs() && this.requestUptimeMs == other.getRequestUptimeMs() && (this.clientInfo == null ? other.getClientInfo() == null : this.clientInfo.equals(other.getClientInfo())) && (this.logSource == null ? other.getLogSource() == null : this.logSource.equals(other.getLogSource())) && (this.logSourceName == null ? other.getLogSourceName() == null : this.logSourceName.equals(other.getLogSourceName())) && (this.logEvents == null ? other.getLogEvents() == null : this.logEvents.equals(other.getLogEvents())) && (this.qosTier == null ? other.getQosTier() == null : this.qosTier.equals(other.getQosTier()))) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   @Nullable
   public ClientInfo getClientInfo() {
      return this.clientInfo;
   }

   /**
    * The marker argument is not used; it only gives this constructor a signature distinct from the
    * private one.
    */
   public LogRequestValue(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List logEvents, QosTier qosTier, EmptyHolder5 marker) {
      this(requestTimeMs, requestUptimeMs, clientInfo, logSource, logSourceName, logEvents, qosTier);
   }

   /**
    * The Encodable.Field annotation names the encoded field logEvent, singular, while the getter
    * name is plural.
    */
   @Override
   @Encodable.Field(
      name = "logEvent"
   )
   @Nullable
   public List<LogEvent> getLogEvents() {
      return this.logEvents;
   }

   @Override
   @Nullable
   public Integer getLogSource() {
      return this.logSource;
   }

   @Override
   @Nullable
   public String getLogSourceName() {
      return this.logSourceName;
   }

   @Override
   public int hashCode() {
      long timeMs = this.requestTimeMs;
      long uptimeMs = this.requestUptimeMs;
      // Each long is folded to an int by XORing its high and low 32-bit halves, as Long.hashCode
      // does. For example, 0x100000005 gives 1 ^ 5 = 4.
      int timeHash = (int)(timeMs ^ timeMs >>> 32);
      int uptimeHash = (int)(uptimeMs ^ uptimeMs >>> 32);
      // Starts from timeHash ^ 1000003. For each later field it multiplies by 1000003 and XORs in
      // that field's hash, using 0 for a null field. These are the same fields that equals
      // compares.
      return ((((((timeHash ^ 1000003) * 1000003 ^ uptimeHash) * 1000003 ^ (this.clientInfo == null ? 0 : this.clientInfo.hashCode())) * 1000003 ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * 1000003 ^ (this.logSourceName == null ? 0 : this.logSourceName.hashCode())) * 1000003 ^ (this.logEvents == null ? 0 : this.logEvents.hashCode())) * 1000003 ^ (this.qosTier == null ? 0 : this.qosTier.hashCode());
   }

   @Override
   @Nullable
   public QosTier getQosTier() {
      return this.qosTier;
   }

   @Override
   public long getRequestTimeMs() {
      return this.requestTimeMs;
   }

   @Override
   public long getRequestUptimeMs() {
      return this.requestUptimeMs;
   }

   @Override
   public String toString() {
      return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
   }

   private LogRequestValue(long requestTimeMs, long requestUptimeMs, @Nullable ClientInfo clientInfo, @Nullable Integer logSource, @Nullable String logSourceName, @Nullable List<LogEvent> logEvents, @Nullable QosTier qosTier) {
      this.requestTimeMs = requestTimeMs;
      this.requestUptimeMs = requestUptimeMs;
      this.clientInfo = clientInfo;
      this.logSource = logSource;
      this.logSourceName = logSourceName;
      this.logEvents = logEvents;
      this.qosTier = qosTier;
   }
}

/*
 * Immutable value holding a list of log requests, encoded under the field name logRequest. It
 * rejects a null list and takes its equality, hash and text from that list alone.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public final class BatchedLogRequest extends AbstractBatchedLogRequest {
    private final List<LogRequest> logRequests;
    
    public BatchedLogRequest(final List<LogRequest> logRequests) {
        if (logRequests != null) {
            this.logRequests = logRequests;
            return;
        }
        throw new NullPointerException("Null logRequests");
    }
    
    @Encodable.Field(name = "logRequest")
    @NonNull
    @Override
    public List<LogRequest> getLogRequests() {
        return this.logRequests;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any AbstractBatchedLogRequest, not only this class, and compares the
        // two lists element by element through List.equals.
        if (o instanceof AbstractBatchedLogRequest) {
            return this.logRequests.equals(((AbstractBatchedLogRequest)o).getLogRequests());
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // XOR with a fixed constant mixes the list hash, and equal lists still give equal hashes,
        // which keeps hashCode consistent with equals.
        return this.logRequests.hashCode() ^ 0xF4243;
    }
    
    @Override
    public String toString() {
        return ListJoinHelper.join(new StringBuilder("BatchedLogRequest{logRequests="), this.logRequests, "}");
    }
}

/*
 * Collects the file parts of one multipart/form-data request, with a boundary made once per
 * instance. NetworkConnector reads the boundary for the Content-Type header and uses it to frame
 * each part.
 */
package com.galdalor.android.utils.net;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The parts of a multipart/form-data body, sent by {@link NetworkConnector}.
 */
@DoNotObfuscate
public class MultiPartWrapper {
    /**
     * "----bb" followed by the UUID's 32 hex digits without dashes, a new value for each wrapper.
     */
    private final String boundary = "----bb" + UUID.randomUUID().toString().replace("-", "");
    private final List<PartContent> parts = new ArrayList<>();

    public MultiPartWrapper() {
    }

    public MultiPartWrapper(@NonNull List<PartContent> parts) {
        // The given parts are copied in, so later changes to that list don't reach this wrapper.
        this.parts.addAll(parts);
    }

    @NonNull
    public MultiPartWrapper addPart(@NonNull PartContent part) {
        parts.add(part);
        return this;
    }

    @NonNull
    public List<PartContent> getParts() {
        // Returns the wrapper's own list, so parts added through it are sent too.
        return parts;
    }

    @NonNull
    public String getBoundary() {
        return boundary;
    }
}

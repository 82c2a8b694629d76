/*
 * Mutable value holder for TCF encoding settings: an optional vendor flag, an optional version and
 * a required list of segments. Equality and hashing cover all three fields. copy and copy$default
 * create new instances with chosen fields replaced and leave the source untouched. The setters
 * change fields that feed hashCode, so an instance must not be mutated while it sits in a
 * hash-based collection.
 */
package com.galdalor.android.identity;

import com.usercentrics.tcf.core.encoder.EncodingOptionsVersion;
import com.usercentrics.tcf.core.model.Segment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EncodingOptions {
    @Nullable
    private Boolean forVendors;
    @NotNull
    private List<? extends Segment> segments;
    @Nullable
    private EncodingOptionsVersion version;

    public EncodingOptions(@Nullable Boolean bool, @Nullable EncodingOptionsVersion encodingOptionsVersion, @NotNull List<? extends Segment> list) {
        Intrinsics.p(list, "segments");
        this.forVendors = bool;
        this.version = encodingOptionsVersion;
        this.segments = list;
    }

    /**
     * The bit mask selects which fields come from the existing instance instead of the arguments:
     * bit 1 is forVendors, bit 2 is version and bit 4 is segments. Example: i = 5 keeps forVendors
     * and segments from encodingOptions and uses the passed version; obj is not read.
     */
    public static EncodingOptions copy$default(EncodingOptions encodingOptions, Boolean bool, EncodingOptionsVersion encodingOptionsVersion, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            bool = encodingOptions.forVendors;
        }
        if ((i & 2) != 0) {
            encodingOptionsVersion = encodingOptions.version;
        }
        if ((i & 4) != 0) {
            list = encodingOptions.segments;
        }
        return encodingOptions.copy(bool, encodingOptionsVersion, list);
    }

    @Nullable
    public final Boolean getForVendors() {
        return this.forVendors;
    }

    @Nullable
    public final EncodingOptionsVersion getVersion() {
        return this.version;
    }

    @NotNull
    public final List<Segment> getSegments() {
        return (List<Segment>) this.segments;
    }

    @NotNull
    public final EncodingOptions copy(@Nullable Boolean bool, @Nullable EncodingOptionsVersion encodingOptionsVersion, @NotNull List<? extends Segment> list) {
        Intrinsics.p(list, "segments");
        return new EncodingOptions(bool, encodingOptionsVersion, list);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodingOptions)) {
            return false;
        }
        EncodingOptions encodingOptions = (EncodingOptions) other;
        if (!Intrinsics.g(this.forVendors, encodingOptions.forVendors)) {
            return false;
        }
        // Versions are compared by reference identity rather than equals, while the other two
        // fields go through Intrinsics.g.
        if (this.version != encodingOptions.version) {
            return false;
        }
        if (!Intrinsics.g(this.segments, encodingOptions.segments)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the same field as getSegments; the two getters below likewise mirror getVersion and
     * getForVendors.
     */
    @NotNull
    public final List<Segment> getSegmentList() {
        return (List<Segment>) this.segments;
    }

    @Nullable
    public final EncodingOptionsVersion getEncodingVersion() {
        return this.version;
    }

    @Nullable
    public final Boolean getForVendorsFlag() {
        return this.forVendors;
    }

    @Override
    public int hashCode() {
        int i;
        Boolean bool = this.forVendors;
        int i2 = 0;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        int i3 = i * 31;
        EncodingOptionsVersion encodingOptionsVersion = this.version;
        if (encodingOptionsVersion != null) {
            i2 = encodingOptionsVersion.hashCode();
        }
        // Combines the fields as (forVendorsHash * 31 + versionHash) * 31 + segmentsHash, with a
        // null field counting as 0. Example: when both nullable fields are null, the result is
        // just segments.hashCode().
        return this.segments.hashCode() + ((i3 + i2) * 31);
    }

    public final void setForVendors(@Nullable Boolean bool) {
        this.forVendors = bool;
    }

    public final void setSegments(@NotNull List<? extends Segment> list) {
        Intrinsics.p(list, "<set-?>");
        this.segments = list;
    }

    public final void setVersion(@Nullable EncodingOptionsVersion encodingOptionsVersion) {
        this.version = encodingOptionsVersion;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("EncodingOptions(isForVendors=");
        builder.append(this.forVendors);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", segments=");
        // The prefix and field values are appended here, and ParcelMapWriter.s receives the
        // builder, the segment list and the closing parenthesis and produces the returned text.
        return ParcelMapWriter.s(builder, this.segments, ')');
    }
}

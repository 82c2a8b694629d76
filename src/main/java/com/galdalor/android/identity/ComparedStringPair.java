/*
 * Holds descriptions of two objects taken from an ObjectDescriber. It uses the short forms unless
 * they are equal, in which case both switch to the detailed forms so that the two strings can
 * still differ.
 */
package com.galdalor.android.identity;

import java.util.Objects;

public final class ComparedStringPair {
    private final String first;
    private final String second;

    public ComparedStringPair(ObjectDescriber objectDescriber, Object obj, Object obj2) {
        String description = objectDescriber.describe(obj);
        String description2 = objectDescriber.describe(obj2);
        boolean equals = Objects.equals(description, description2);
        // identical short descriptions fall back to the detailed ones
        this.first = equals ? objectDescriber.describeInDetail(obj) : description;
        this.second = equals ? objectDescriber.describeInDetail(obj2) : description2;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }
}

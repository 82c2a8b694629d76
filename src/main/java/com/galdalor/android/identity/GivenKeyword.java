/*
 * Value object around a non-null description string. Equality and hashing depend on that string
 * alone, and GIVEN is a shared instance for the literal "given".
 */
package com.galdalor.android.identity;

import java.util.Objects;

public final class GivenKeyword {
    public static final GivenKeyword GIVEN = new GivenKeyword("given");
    private static final String DEFAULT = "given";
    public final String description;

    public GivenKeyword(String description) {
        // A null description throws NullPointerException with this message, so equals and hashCode
        // never see null.
        Objects.requireNonNull(description, "The predicate description must not be null");
        this.description = description;
    }

    public boolean isGiven() {
        // Compares against the literal rather than DEFAULT. Any instance whose description is
        // "given" returns true, not just GIVEN.
        return "given".equals(this.description);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && GivenKeyword.class == o.getClass()) {
            GivenKeyword that = (GivenKeyword) o;
            return Objects.deepEquals(this.description, that.description);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return HashHelper.hashOf(this.description) * 31;
    }
}

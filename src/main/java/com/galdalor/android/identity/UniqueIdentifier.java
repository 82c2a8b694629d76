/*
 * Value wrapper around one UniqueId, with equality, hashing and a labelled string all derived from
 * that id.
 */
package com.galdalor.android.identity;

import java.util.Objects;

import org.apiguardian.api.API;

/**
 * Identifier made of a single {@link UniqueId}.
 */
public final class UniqueIdentifier implements Identifier {

    private final UniqueId uniqueId;

    public UniqueIdentifier(UniqueId uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Returns the wrapped {@link UniqueId}.
     *
     * @return The wrapped {@link UniqueId}.
     */
    public UniqueId getUniqueId() {
        return uniqueId;
    }

    @API(since = "1.3", status = API.Status.STABLE)
    @Override
    public boolean equals(/* nullable */ Object o) {
        if (this == o) {
            return true;
        }
        // Since the class is final, comparing classes gives the same result as instanceof once
        // null is rejected.
        if (o == null || UniqueIdentifier.class != o.getClass()) {
            return false;
        }
        UniqueIdentifier that = (UniqueIdentifier) o;
        // Objects.equals accepts null ids, so two identifiers both holding null are equal.
        return Objects.equals(this.uniqueId, that.uniqueId);
    }

    @API(since = "1.3", status = API.Status.STABLE)
    @Override
    public int hashCode() {
        // A null id makes this throw NullPointerException, whereas equals accepts it.
        return uniqueId.hashCode();
    }

    @Override
    public String toString(){
        return new ObjectString(this)
                .append("uniqueId", uniqueId)
                .toString();
    }
}

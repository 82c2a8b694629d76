/*
 * An assertion factory that creates each assertion by calling the owner's isEqualToValue with the
 * given value. The classId fixed at construction selects which branch of the switch runs.
 */
package com.galdalor.android.identity;

public final class DelegatingMapper implements AssertionFactory {
    public final int classId;
    public final SortableAssert owner;

    public DelegatingMapper(SortableAssert owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public final ObjectAssertion createAssertion(Object other) {
        switch (this.classId) {
            case 0:
                return this.owner.isEqualToValue(other);
            case 1:
                return this.owner.isEqualToValue(other);
            case 2:
                return this.owner.isEqualToValue(other);
            default:
                return this.owner.isEqualToValue(other);
        }
    }
}

/*
 * Snapshot of one model at a list position, keyed by the model's id. obtain records id and
 * position plus either the model itself or only its hash code. pair creates a twin holding the
 * same values, with each pointing at the other.
 */
package com.galdalor.android.identity;

public final class ModelState {
    long id;
    BaseModel2 model;
    int hashCode;
    int position;

    int lastMoveOp = 0;

    ModelState pair = null;

    public static ModelState obtain(BaseModel2 baseModel, int position, boolean majorChange) {
        ModelState item = new ModelState();

        item.id = baseModel.id();
        item.position = position;
        // a major change keeps the model itself, otherwise only its hash code
        if (majorChange) {
            item.model = baseModel;
        } else {
            // On this path model stays null, while on the other path hashCode stays 0.
            item.hashCode = baseModel.hashCode();
        }

        return item;
    }

    /**
     * Throws on a second call, so a state has at most one twin. The twin copies id, position,
     * hashCode and model, but its lastMoveOp starts at 0 whatever this one holds.
     */
    public void pair() {
        if (pair != null) {
            throw new IllegalStateException("Already paired.");
        }

        ModelState mPair = new ModelState();
        pair = mPair;
        mPair.lastMoveOp = 0;
        mPair.id = id;
        mPair.position = position;
        mPair.hashCode = hashCode;
        mPair.pair = this;

        pair.model = model;
    }

    @Override
    public String toString() {
        // pair is printed by its identity hash rather than its toString, because the two-way link
        // would otherwise recurse without end.
        return "ModelState{" +
                "id=" + id +
                ", model=" + model +
                ", hashCode=" + hashCode +
                ", position=" + position +
                ", pair=" + (pair == null ? "null" : "ModelState@" + Integer.toHexString(System.identityHashCode(pair))) +
                ", lastMoveOp=" + lastMoveOp +
                '}';
    }
}

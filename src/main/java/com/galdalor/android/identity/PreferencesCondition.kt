/*
 * Holds a typed condition with an optional id and a map of condition values, and carries it
 * between Android components as a Parcelable. writeToParcel and RecreatePreferencesCondition must
 * stay in step: first id, then type, then the entry count, then each key followed by its value.
 * Equality, hashing and the text form all use the same three fields.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor is private; within this class only createFromParcel calls it.
 */
public class PreferencesCondition private constructor(

    public val id: String?,
    public val type: String,
    public val conditions: Map<String, Any?>

) : Parcelable {

    // region Parcelable
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
        writeString(id)
        writeString(type)
        writeInt(conditions.size)
        conditions.entries.forEach {
            writeString(it.key)
            // Values must be of types that Parcel.writeValue can write, or writing throws.
            writeValue(it.value)
        }
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<PreferencesCondition> = RecreatePreferencesCondition()
    }

    private class RecreatePreferencesCondition : Parcelable.Creator<PreferencesCondition> {
        override fun createFromParcel(parcel: Parcel): PreferencesCondition {
            val id = parcel.readString()
            // type is written from a non-null property, so this read expects a string in that
            // slot.
            val type = parcel.readString()!!
            val size = parcel.readInt()
            // LinkedHashMap keeps the written entry order, and readValue uses this class's loader
            // to rebuild parcelable values.
            val conditions = LinkedHashMap<String, Any?>(size)
            repeat(size) {
                conditions[parcel.readString()!!] = parcel.readValue(PreferencesCondition::class.java.classLoader)
            }
            return PreferencesCondition(id, type, conditions)
        }

        override fun newArray(size: Int): Array<PreferencesCondition?> = arrayOfNulls(size)
    }
    // endregion Parcelable

    // region Object

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferencesCondition) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (conditions != other.conditions) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        result = 31 * result + conditions.hashCode()
        return result
    }

    public override fun toString(): String = StringBuilder("PreferencesCondition(")
        .append("id=")
        .append(id)
        .append(", type=")
        .append(type)
        .append(", conditions=")
        .append(this@PreferencesCondition.conditions)
        .append(')')
        .toString()
    // endregion Object
}

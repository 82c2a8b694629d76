/*
 * Holds an immutable set of optional filters for a preferences request. The constructor is
 * private, so instances come only from the nested Builder. Equality, hashing and the text form all
 * use the same four fields, so two requests built with the same values act as the same map key.
 */
package com.galdalor.android.identity

class GetPreferencesRequest private constructor(
    val isActive: Boolean?,
    val generalNotificationId: String?,
    val entityId: String?,
    val entityType: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPreferencesRequest) return false

        if (isActive != other.isActive) return false
        if (generalNotificationId != other.generalNotificationId) return false
        if (entityId != other.entityId) return false
        if (entityType != other.entityType) return false

        return true
    }

    /**
     * A null field hashes as 0, and each step multiplies by 31, so field order matters: swapping
     * the entityId and entityType values usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = isActive?.hashCode() ?: 0
        result = 31 * result + (generalNotificationId?.hashCode() ?: 0)
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (entityType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetPreferencesRequest(isActive=$isActive, generalNotificationId=$generalNotificationId, " +
            "entityId=$entityId, entityType=$entityType)"
    }

    class Builder {
        var isActive: Boolean? = null
        var generalNotificationId: String? = null
        var entityId: String? = null
        var entityType: String? = null

        /**
         * Each build copies the builder's current values, so later assignments on the builder
         * leave requests already built unchanged.
         */
        fun build(): GetPreferencesRequest = GetPreferencesRequest(
            isActive,
            generalNotificationId,
            entityId,
            entityType
        )
    }
}

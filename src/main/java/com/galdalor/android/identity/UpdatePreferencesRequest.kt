package com.galdalor.android.identity

/**
 * The body of an update-preferences request.
 *
 * @property id Id of the preferences to update.
 * @property isActive Whether the preferences are active.
 * @property generalNotificationId Id of the general notification these preferences refer to.
 * @property channels (Optional) Channel settings.
 * @property userConditions (Optional) Additional custom values for the user's preferences.
 */
public class UpdatePreferencesRequest private constructor(
    public val id: String,
    public val isActive: Boolean,
    public val generalNotificationId: String,
    public val channels: List<ChannelRequest>?,
    public val userConditions: Map<String, Any>?
) {

    public class UpdatePreferencesRequestBuilder {
        public var id: String? = null
        public var isActive: Boolean? = null
        public var generalNotificationId: String? = null
        public var channels: List<ChannelRequest>? = null
        public var userConditions: Map<String, Any>? = null

        /**
         * Throws IllegalArgumentException if id, isActive or generalNotificationId is unset.
         * channels and userConditions may stay null.
         */
        public fun build(): UpdatePreferencesRequest = UpdatePreferencesRequest(
            id = requireNotNull(id),
            isActive = requireNotNull(isActive),
            generalNotificationId = requireNotNull(generalNotificationId),
            channels = channels,
            userConditions = userConditions
        )
    }

    /**
     * All five fields take part, so two requests are equal only if their optional fields are both
     * null or equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatePreferencesRequest) return false

        if (id != other.id) return false
        if (isActive != other.isActive) return false
        if (generalNotificationId != other.generalNotificationId) return false
        if (channels != other.channels) return false
        if (userConditions != other.userConditions) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal requests hash alike. A null field counts as 0, and
     * each step multiplies the running result by 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + generalNotificationId.hashCode()
        result = 31 * result + (channels?.hashCode() ?: 0)
        result = 31 * result + (userConditions?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field, userConditions values included.
     */
    override fun toString(): String {
        return "UpdatePreferencesRequest(" +
            "id=$id, " +
            "isActive=$isActive, " +
            "generalNotificationId=$generalNotificationId, " +
            "channels=$channels, " +
            "userConditions=$userConditions" +
            ")"
    }
}

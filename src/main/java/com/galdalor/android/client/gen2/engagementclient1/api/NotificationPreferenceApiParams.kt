/*
 * Builds the parameter objects for notification preference calls. Each factory function makes a
 * new Builder, runs the caller's lambda on it to set nullable vars, and then calls build. The
 * create and update builders need their fields set and throw IllegalArgumentException from
 * requireNotNull if any is left null. The get builder passes its four optional filters through
 * unchanged, with null meaning not set. Calls share no state, since each one makes its own
 * builder.
 */
package com.galdalor.android.client.gen2.engagementclient1.api

import com.galdalor.android.client.gen2.engagementclient1.model.NotificationPreferencePostRequest
import com.galdalor.android.client.gen2.engagementclient1.model.NotificationPreferencePutRequest
import dev.drewhamilton.extracare.DataApi
import java.util.UUID

object NotificationPreferenceApiParams {
    /**
     * The lambda runs on the builder through also before build, so a field set twice keeps its
     * last value, and a missing required field fails at build rather than inside the lambda.
     */
    fun createNotificationPreference(initialize: CreateNotificationPreference.Builder.() -> Unit) =
        CreateNotificationPreference.Builder().also(initialize).build()

    fun getNotificationPreferences(initialize: GetNotificationPreferences.Builder.() -> Unit) =
        GetNotificationPreferences.Builder().also(initialize).build()

    fun updateNotificationPreference(initialize: UpdateNotificationPreference.Builder.() -> Unit) =
        UpdateNotificationPreference.Builder().also(initialize).build()

    @DataApi
    class CreateNotificationPreference(
        val notificationPreferencePostRequest: NotificationPreferencePostRequest,
    ) {
        class Builder {
            var notificationPreferencePostRequest:
                NotificationPreferencePostRequest? = null

            /**
             * requireNotNull throws IllegalArgumentException if the post request was never
             * assigned in the lambda.
             */
            fun build() =
                CreateNotificationPreference(requireNotNull(notificationPreferencePostRequest))
        }
    }

    @DataApi
    class GetNotificationPreferences(
        val generalNotificationId: String? = null,
        val active: Boolean? = null,
        val entityId: UUID? = null,
        val entityType: String? = null,
    ) {
        class Builder {
            var generalNotificationId: String? = null
            var active: Boolean? = null
            var entityId: UUID? = null
            var entityType: String? = null

            /**
             * No checks happen here, so an empty lambda gives an object with all four filters
             * null.
             */
            fun build() = GetNotificationPreferences(
                generalNotificationId, active,
                entityId, entityType,
            )
        }
    }

    @DataApi
    class UpdateNotificationPreference(
        val id: UUID,
        val notificationPreferencePutRequest: NotificationPreferencePutRequest,
    ) {
        class Builder {
            var id: UUID? = null
            var notificationPreferencePutRequest: NotificationPreferencePutRequest? = null

            /**
             * id is checked before the put request, so when both are null the error comes from id.
             */
            fun build() =
                UpdateNotificationPreference(
                    requireNotNull(id),
                    requireNotNull(notificationPreferencePutRequest),
                )
        }
    }
}

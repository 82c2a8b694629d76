/*
 * Lists the two channels that ChallengeResponse maps a notification string to.
 */
package com.zaldedor.mobile.common.model

enum class NotificationType {
    SMS, EMAIL
}

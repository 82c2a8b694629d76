/*
 * Declares three notification kinds as plain enum constants without extra data.
 */
package com.zaldedor.mobile.common.push

enum class AppNotificationType {
    SCA,
    OOB,
    SPEND_ALERT
}

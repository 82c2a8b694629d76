/*
 * Enumerates three fixed notification categories; declaration order sets each constant's ordinal.
 */
package com.zaldedor.mobile.push

enum class AppNotificationType {
    SCA,
    OOB,
    SPEND_ALERT;
}

/*
 * Notification channels, each mapped to the exact string in its value.
 */
package com.zaldedor.mobile.spendalerts.model

enum class NotificationType(val value: String) {
  Push  ("Push"),
  Email ("email"),
  Sms   ("sms"),

}

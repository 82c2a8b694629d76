package com.galdalor.android.identity

/**
 * Where a custom notification settings item of the account settings screen leads. No file reads a
 * member of it yet, so it declares none.
 */
interface AccountCustomNotificationSettings

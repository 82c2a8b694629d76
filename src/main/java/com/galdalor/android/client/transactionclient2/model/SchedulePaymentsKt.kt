@file:JvmName("SchedulePaymentsKt")

package com.galdalor.android.client.transactionclient2.model

/**
 * Builds a [SchedulePayments] by applying [block] to a new builder.
 */
public inline fun buildSchedulePayments(block: SchedulePayments.Builder.() -> Unit):
    SchedulePayments = SchedulePayments.Builder().apply(block).build()

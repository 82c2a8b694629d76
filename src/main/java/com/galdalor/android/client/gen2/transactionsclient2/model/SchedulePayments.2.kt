package com.galdalor.android.client.gen2.transactionsclient2.model

/**
 * Runs the initializer on a fresh Builder, then returns the result of build().
 */
public inline fun SchedulePayments(initializer: SchedulePayments.Builder.() -> Unit):
        SchedulePayments = SchedulePayments.Builder().apply(initializer).build()

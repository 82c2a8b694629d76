/*
 * Configures a new Schedule.Builder with the block and returns its build() result.
 */
@file:JvmName("ScheduleKt")

package com.galdalor.android.client.paymentorderclient2.model

fun schedule(initializer: Schedule.Builder.() -> Unit) = Schedule.Builder().apply(initializer).build()

/*
 * Records a LogEvent with an optional message payload and an optional exception.
 */
package com.galdalor.mobilenotifications.core.component

interface EventLogger {

    fun log(event: LogEvent, message: Any?, exception: Exception?)

}

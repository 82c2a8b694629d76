/*
 * Four time units, Day through Year, as plain constants.
 */
package com.galdalor.android.retail.journey.pockets.arrangements_use_case.response_models

enum class TimeUnit {
    Day,
    Week,
    Month,
    Year
}

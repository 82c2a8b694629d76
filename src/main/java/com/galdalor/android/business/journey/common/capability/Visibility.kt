/*
 * A two-state flag for whether something is shown or hidden.
 */
package com.galdalor.android.business.journey.common.capability

enum class Visibility {
    SHOW,
    HIDE,
}

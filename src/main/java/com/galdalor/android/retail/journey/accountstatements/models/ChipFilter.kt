/*
 * Common contract for filter chips: each exposes a text title.
 */
package com.galdalor.android.retail.journey.accountstatements.models

interface ChipFilter {
    val title: String
}

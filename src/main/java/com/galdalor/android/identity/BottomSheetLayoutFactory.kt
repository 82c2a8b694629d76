/*
 * Inflates the design library's bottom sheet layout, detached, as a LinearLayout.
 */
package com.galdalor.android.identity

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

internal fun inflateMoreBottomSheet(context: Context) = LayoutInflater.from(context).inflate(com.galdalor.android.design.R.layout.button_group_more_bottom_sheet, LinearLayout(context), false).run { this as LinearLayout }

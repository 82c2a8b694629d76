package com.galdalor.android.retail.journey.systemui

import androidx.core.view.WindowInsetsCompat
import shared.common.ui.system.bars.util.isStatusBarVisible

/** Whether the top edge needs a status bar backdrop: the status bar takes up space there. */
val WindowInsetsCompat.shouldPadStatusBars: Boolean
    get() = isStatusBarVisible

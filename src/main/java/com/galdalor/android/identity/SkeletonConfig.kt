package com.galdalor.android.identity

import androidx.annotation.LayoutRes

/** The placeholder layout a list shows while its first page loads. */
class SkeletonConfig(@LayoutRes val layoutRes: Int)

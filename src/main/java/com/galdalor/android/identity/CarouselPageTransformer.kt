package com.galdalor.android.identity

import android.content.res.Resources
import android.view.View
import androidx.annotation.DimenRes
import androidx.viewpager2.widget.ViewPager2

/**
 * The favourite accounts carousel's page transformer (AccountsScreen): each page is shifted towards the current one
 * so that [peekRes] of its neighbours shows at either side, [spacerRes] apart from the current page.
 */
class CarouselPageTransformer(
    resources: Resources,
    @DimenRes peekRes: Int,
    @DimenRes spacerRes: Int,
) : ViewPager2.PageTransformer {

    private val pageTranslation: Float =
        resources.getDimension(peekRes) + resources.getDimension(spacerRes)

    override fun transformPage(page: View, position: Float) {
        page.translationX = -pageTranslation * position
    }
}

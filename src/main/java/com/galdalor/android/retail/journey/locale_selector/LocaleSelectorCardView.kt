package com.galdalor.android.retail.journey.locale_selector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.galdalor.android.identity.LocaleSelectorController
import com.galdalor.android.identity.LocaleSelectorViewModel
import com.google.android.material.card.MaterialCardView

/**
 * A UI component that consists of one [MaterialCardView] with one [ViewGroup] container inside,
 * that can be instantiated and displayed as any other View.
 *
 * The container is handled by the [localeSelectorAdapter] controller.
 */
public class LocaleSelectorCardView : MaterialCardView {
    private val container: ViewGroup
    public val localeSelectorAdapter: LocaleSelectorController

    /** Shows the view model's options and checks the selected one. */
    public fun setLocales(state: LocaleSelectorViewModel.LocaleState) {
        localeSelectorAdapter.localeItems = state.options
        localeSelectorAdapter.setCheckedLocale(state.selected)
    }

    public constructor(context: Context) : super(context) {
        // Inflation must come first, because the layout must supply localeSelector_container for
        // the lookup below.
        View.inflate(this.context, R.layout.rlsj_locale_selector_card_view, this)

        container = findViewById(R.id.localeSelector_container)!!
        // Each card owns one controller bound to its own container, and every constructor creates
        // it the same way.
        localeSelectorAdapter = LocaleSelectorController(container)
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(this.context, R.layout.rlsj_locale_selector_card_view, this)

        container = findViewById(R.id.localeSelector_container)!!
        localeSelectorAdapter = LocaleSelectorController(container)
    }

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        View.inflate(this.context, R.layout.rlsj_locale_selector_card_view, this)

        container = findViewById(R.id.localeSelector_container)!!
        localeSelectorAdapter = LocaleSelectorController(container)
    }
}

/*
 * A full-width result panel that shows an image, a title and a message taken from a
 * CompletionScreenConfiguration. The constructor inflates the layout, and setup fills the three
 * views and then makes the panel visible.
 */
package com.galdalor.android.retail.journey.payments.form.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.identity.bindNullable
import com.galdalor.android.identity.visible
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.CompletionScreenConfiguration

internal class ResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val image by R.id.image.bindNullable<AppCompatImageView>()
    private val title by R.id.title.bindNullable<TextView>()
    private val subtitle by R.id.subtitle.bindNullable<TextView>()

    init {
        inflate(context, R.layout.payments_journey_result_view, this)
    }

    /**
     * Views are filled before the panel is made visible, so it appears with its content already in
     * place.
     */
    fun setup(completionScreenConfiguration: CompletionScreenConfiguration) {
        image.setImageDrawable(completionScreenConfiguration.image.loadDrawable(context))
        title.text = completionScreenConfiguration.title.resolve(context)
        subtitle.text = completionScreenConfiguration.message.resolve(context)
        visible()
    }
}

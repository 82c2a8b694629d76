/*
 * Inflates a row with a title, a value, an icon and an arrow, then fills the title and icon from
 * optional XML attributes. It tints the icon and its background from theme attributes. After that,
 * callers change the row only through the public setters for title, value and arrow visibility.
 * Every constructor runs init, and init assigns the lateinit views, so the setters work only after
 * construction.
 */
package com.zaldedor.mobile.userprofile.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedor.mobile.userprofile.R
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.identity.TextColor

class InfoView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private lateinit var title: TextView
    private lateinit var value: TextView
    private lateinit var icon: IconView
    private lateinit var arrow: AppCompatImageView

    private fun init(set: AttributeSet?) {
        View.inflate(context, R.layout.layout_info_view, this)

        // Each !! fails right here if the inflated layout lacks that id.
        title = findViewById(R.id.infoTitle)!!
        value = findViewById(R.id.infoValue)!!
        icon = findViewById(R.id.infoIcon)!!
        arrow = findViewById(R.id.infoNextIcon)!!

        // Styled attributes are read only when an AttributeSet is given, so views built from code
        // keep the layout's own title and icon.
        set?.let {
            val styledAttrs = context.obtainStyledAttributes(it, R.styleable.InfoView, 0, 0)
            if (styledAttrs.hasValue(R.styleable.InfoView_title)) {
                setTitle(styledAttrs.getString(R.styleable.InfoView_title))
            }
            if (styledAttrs.hasValue(R.styleable.InfoView_icon)) {
                val icon: Drawable? = styledAttrs.getDrawable(R.styleable.InfoView_icon)
                // A null drawable skips tinting, and setIcon then clears the icon.
                icon?.setTint(TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconTextColor).resolveColor(context))
                setIcon(icon)
            }

            // The TypedArray is released only after both optional reads have finished.
            styledAttrs.recycle()
        }

        // The background tint is applied on every path, with or without XML attributes.
        val uiAttribute = TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor)
        icon.backgroundTintList = uiAttribute.resolveColorStateList(context)
    }

    private fun setIcon(icon: Drawable?) {
        this.icon.icon = icon
    }

    fun setTitle(text: String?) {
        title.setText(text)
    }

    fun setArrowVisibility(withArrow: Boolean) {
        // GONE removes the arrow from the layout, so it leaves no empty space.
        arrow.visibility = if (withArrow) VISIBLE else GONE
    }

    fun setValue(text: CharSequence?) {
        value.setText(text)
    }
}

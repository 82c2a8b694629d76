package com.galdalor.android.design.address_preview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galdalor.android.design.R
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.TextColor
import com.galdalor.deferredresources.DeferredDimension
import com.google.android.material.card.MaterialCardView

typealias OnClickAction = () -> Unit

/**
 * Built around a MaterialCardView, the AddressPreview is a custom Card preset.
 * The [title] and [hint] properties are set under the [titleView] with separate [titleTextAppearance] and [hintTextAppearance]
 * The [address] property is set under the [addressView] with the [addressTextAppearance] property.
 * The [addressView] is visible only if the [address] is not empty.
 * The [leadingIcon] and [trailingIcon] are set respectively under
 *  the [leadingIconView] (start) and [trailingIconView] (end) if they are not null, with the respective views visible.
 * The [errorMessage] is set under the [errorView], with the [errorTextAppearance] property, and the [errorView]
 *  is set to visible if the [errorMessage] is not empty.
 * An error will also set the color of the @attr/colorDanger and a stroke width of 1DP to the card view border.
 */
class AddressPreview @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = R.attr.addressPreviewStyle,
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * The view for the main parts of the component.
     */
    private val cardView: MaterialCardView

    /**
     * The leading icon view (to the start of [titleView]).
     */
    private val leadingIconView: IconView

    /**
     * The title preview.
     */
    private val titleView: TextView

    /**
     * The address preview.
     */
    private val addressView: TextView

    /**
     * The trailing icon view.
     */
    private val trailingIconView: IconView

    /**
     * The error message preview.
     */
    private val errorView: TextView

    /**
     * The leading icon. If not null, it is displayed under the [leadingIconView], and the view is set to visible.
     * Default value is the theme's location city icon.
     */
    var leadingIcon: Drawable? = null
        set(value) {
            field = value
            leadingIconView.icon = value
            // The view's visibility follows the drawable, so a null icon hides the view.
            updateVisibility(leadingIconView) { value != null }
        }

    /**
     * The trailing icon. If not null, it is displayed under the [trailingIconView], and the view is set to visible.
     * Default value is the theme's add icon.
     */
    var trailingIcon: Drawable? = null
        set(value) {
            field = value
            trailingIconView.icon = value
            updateVisibility(trailingIconView) { value != null }
        }

    /**
     * The title. It is displayed with the [titleTextAppearance] in the [titleView].
     */
    var title: String = EMPTY_STRING
        set(value) {
            field = value
            updateTitleAndHint(value, hint)
        }

    /**
     * The text appearance of the title.
     */
    var titleTextAppearance: Int = R.style.Widget_Backbase_AddressPreview_Title
        set(value) {
            field = value
            updateTitleAndHint(title, hint)
        }

    /**
     * The hint. It is displayed after the [title] in the [titleView], styled with the [hintTextAppearance] if not empty.
     */
    var hint: String = EMPTY_STRING
        set(value) {
            field = value
            updateTitleAndHint(title, value)
        }

    /**
     * The text appearance of the hint.
     */
    var hintTextAppearance: Int = R.style.Widget_Backbase_AddressPreview_Hint
        set(value) {
            field = value
            updateTitleAndHint(title, hint)
        }

    /**
     * The address. If not empty, it is displayed under the [addressView].
     */
    var address: String = EMPTY_STRING
        set(value) {
            field = value
            // The appearance is reapplied on every address change, so the text always uses the
            // current addressTextAppearance.
            addressView.setTextAppearance(addressTextAppearance)
            addressView.setTextWithVisibility(value)
        }

    /**
     * The text appearance of the [address].
     */
    var addressTextAppearance: Int = R.style.Widget_Backbase_AddressPreview_Address
        set(value) {
            field = value
            addressView.setTextAppearance(value)
        }

    /**
     * The error message. If not empty, it is displayed under the [errorView].
     */
    var errorMessage: String = EMPTY_STRING
        set(value) {
            field = value
            setError(value)
        }

    /**
     * The text appearance of the [errorMessage].
     */
    var errorTextAppearance: Int = R.style.Widget_Backbase_AddressPreview_Error
        set(value) {
            field = value
            errorView.setTextAppearance(value)
        }

    /**
     * A click listener for the [cardView] that will be set to the view only if this view is enabled.
     */
    var onClick: OnClickAction = {}
        set(value) {
            field = value
            setClickListener(value)
        }

    init {
        // The child views must be looked up before any property setter runs, because every setter
        // writes to them.
        LayoutInflater.from(context).inflate(R.layout.address_preview, this, true)
        cardView = findViewById<MaterialCardView>(R.id.container)!!
        leadingIconView = findViewById<IconView>(R.id.leadingIconView)!!
        titleView = findViewById<TextView>(R.id.line1TextView)!!
        addressView = findViewById<TextView>(R.id.line2TextView)!!
        trailingIconView = findViewById<IconView>(R.id.trailingIconView)!!
        errorView = findViewById<TextView>(R.id.errorMessageView)!!

        // The default icons are assigned before applyAttributes, so values read from attributes
        // replace them.
        leadingIcon = IconResource.Attribute(R.attr.iconLocationCity).loadDrawable(context)
        trailingIcon = IconResource.Attribute(R.attr.iconAdd).loadDrawable(context)

        applyAttributes(context, attributeSet, defStyle).recycle()
    }

    /**
     * An empty sequence hides the view, and a non-empty one shows it.
     */
    private fun TextView.setTextWithVisibility(sequence: CharSequence) {
        text = sequence
        updateVisibility(this) { sequence.isNotEmpty() }
    }

    private fun updateTitleAndHint(title: String, hint: String?) {
        // The space is always inserted, so the joined text is never empty and titleView stays
        // visible even when title and hint are both empty. For title "Home" and hint "Main" the
        // text is "Home Main".
        val titleAndHint = "$title $hint"
        val spannable = SpannableStringBuilder(titleAndHint)

        // The title span runs from 0 to title.length, which is 0..4 for "Home Main".
        spannable.setSpan(
            TextAppearanceSpan(context, titleTextAppearance),
            0,
            title.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
        )
        spannable.apply {
            if (!hint.isNullOrEmpty()) {
                // The hint span starts at title.length, so it also styles the separating space.
                // For "Home Main" it covers 4..9.
                setSpan(
                    TextAppearanceSpan(context, hintTextAppearance),
                    title.length,
                    this.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
        }
        titleView.setTextWithVisibility(spannable)
    }

    private fun updateVisibility(view: View, condition: () -> Boolean) {
        view.isVisible = condition()
    }

    private fun setClickListener(action: OnClickAction?) {
        // The enabled state is checked only when onClick is assigned. setEnabled does not attach
        // or remove the listener afterwards.
        if (!isEnabled) return
        cardView.setOnClickListener {
            action?.invoke()
        }
    }

    private fun setError(text: String) {
        if (text.isEmpty()) {
            clearError()
            return
        }
        // An error draws a 1dp border in colorDanger. An empty message goes through clearError
        // instead.
        cardView.setStrokeWidth(DeferredDimension.Constant(1f, DeferredDimension.Constant.Unit.DP).resolveAsSize(context))
        cardView.setStrokeColor(TextColor.AttributeColor(R.attr.colorDanger).resolveColor(context))
        errorView.setTextWithVisibility(text)
    }

    /**
     * Clears the existing error message.
     */
    fun clearError() {
        // Only the stroke width is reset. The stroke color stays colorDanger, which has no effect
        // while the width is 0.
        cardView.setStrokeWidth(DeferredDimension.Constant(0f, DeferredDimension.Constant.Unit.DP).resolveAsSize(context))
        errorView.setTextWithVisibility(EMPTY_STRING)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The disabled state is shown at half opacity, and the enabled state at full opacity.
        alpha = if (enabled) 1f else 0.5f
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyle: Int): TypedArray {
        return context.theme.obtainStyledAttributes(attrs, R.styleable.AddressPreview, defStyle, 0).apply {
            // Title, hint and error are assigned only when their attribute is present. Otherwise
            // the current values stay.
            getString(R.styleable.AddressPreview_previewTitle)?.let {
                title = it
            }
            getString(R.styleable.AddressPreview_previewHint)?.let {
                hint = it
            }
            getString(R.styleable.AddressPreview_errorMessage)?.let {
                errorMessage = it
            }
            isEnabled = getBoolean(R.styleable.AddressPreview_enabled, true)
            // getDrawable can throw for some attribute values. The fallback resolves the resource
            // id through AppCompatResources instead, with 0 when the attribute is absent.
            leadingIcon = try {
                getDrawable(R.styleable.AddressPreview_leadingIcon)
            } catch (_: Exception) {
                AppCompatResources.getDrawable(
                    context,
                    getResourceId(R.styleable.AddressPreview_leadingIcon, 0)
                )
            }
            trailingIcon = try {
                getDrawable(R.styleable.AddressPreview_trailingIcon)
            } catch (_: Exception) {
                AppCompatResources.getDrawable(
                    context,
                    getResourceId(R.styleable.AddressPreview_trailingIcon, 0)
                )
            }
            // The text appearances are read after title and hint. The title and hint setters
            // re-render the title line with the new style.
            titleTextAppearance = getResourceId(
                R.styleable.AddressPreview_titleTextAppearance,
                R.style.Widget_Backbase_AddressPreview_Title
            )
            hintTextAppearance = getResourceId(
                R.styleable.AddressPreview_hintTextAppearance,
                R.style.Widget_Backbase_AddressPreview_Hint
            )
            addressTextAppearance = getResourceId(
                R.styleable.AddressPreview_addressTextAppearance,
                R.style.Widget_Backbase_AddressPreview_Address
            )
            errorTextAppearance = getResourceId(
                R.styleable.AddressPreview_errorTextAppearance,
                R.style.Widget_Backbase_AddressPreview_Error
            )
        }
    }

    companion object {
        @Deprecated(message = "")
        private const val EMPTY_STRING = ""
    }
}

/*
 * Combines a floating action button, a text label shown above or below it or hidden, and a
 * circular loading indicator into one vertical, clickable layout. Construction inflates a fixed
 * layout into this view, then applies styled attributes through the property setters. The button
 * is only picked or created in onFinishInflate, so until then state changes reach the labels and
 * loading indicator but not the button. The loading and error flags drive styleIconButton, which
 * swaps the button tint, clickability and icon alpha while remembering the normal tint; error also
 * switches the label colours. Label, position, flags, enabled state and an icon bitmap survive
 * recreation through SavedState.
 */
package com.galdalor.android.design.icon

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.galdalor.android.design.R
import com.galdalor.android.identity.ErrorStateSetter
import com.galdalor.android.identity.FloatingActionButtonPredicate
import com.galdalor.android.identity.IconButtonEnabler
import com.galdalor.android.identity.IconButtonLoadingSetter
import com.galdalor.android.identity.IconButtonViewMap
import com.galdalor.android.identity.IconFrameLookup
import com.galdalor.android.identity.LoadingViewProvider
import com.galdalor.android.identity.TextAboveViewProvider
import com.galdalor.android.identity.TextBelowViewProvider
import com.galdalor.android.identity.ThemeOverlayUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.io.Serializable

/**
 * The context given to the superclass is first passed through ThemeOverlayUtils.wrapWithOverlay
 * with this view's overlay style, so getContext() later returns that wrapped context.
 */
public class IconButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.iconButtonLayoutStyle,
) : LinearLayout(
    ThemeOverlayUtils.wrapWithOverlay(
        context,
        attrs,
        defStyle,
        R.style.ThemeOverlay_Backbase_IconButtonLayout,
    ),
    attrs,
    defStyle,
) {

    /**
     * These child lookups are lazy and resolve on first access, so nothing may touch them before
     * the layout is inflated in init.
     */
    private val iconButtonContainer: FrameLayout by lazy(IconFrameLookup(this))

    private val labelAboveIconView: TextView by lazy(TextAboveViewProvider(this))

    private val labelBellowIconView: TextView by lazy(TextBelowViewProvider(this))

    // Applied to the icon button once the layout is inflated
    private var icon: Drawable? = null

    private val loadingView: CircularProgressIndicator by lazy(LoadingViewProvider(this))

    private val labelViews: Map<LabelPosition, TextView> by lazy(IconButtonViewMap(this))

    /**
     * Stays null until onFinishInflate runs, which is why every use goes through a safe call.
     */
    private var iconButton: FloatingActionButton? = null

    public var loadingColor: ColorStateList? = null

    /**
     * The new colour reaches the labels at once only while error is set. Otherwise it is stored
     * and applied when error turns true.
     */
    public var errorColor: ColorStateList? = null
        set(value) {
            field = value
            if (error) {
                labelViews.forEach { (_, textView) ->
                    textView.setTextColor(value)
                }
            }
        }

    /**
     * Yields the attribute's drawable, or null when getDrawable throws.
     */
    private fun loadIconDrawable(
        typedArray: TypedArray,
        index: Int,
    ): Drawable? =
        runCatching {
            typedArray.getDrawable(index)
        }.onFailure {
            // Try to fetch the drawable from resources
            AppCompatResources.getDrawable(context, typedArray.getResourceId(index, 0))
        }.getOrNull()

    /**
     * Calls the setter only when the attribute is present, so a missing loading, error or enabled
     * attribute leaves the current value untouched instead of forcing false.
     */
    private fun TypedArray.applyBooleanAttribute(index: Int, block: (Boolean) -> Unit) {
        if (this.hasValue(index)) {
            block(this.getBooleanOrThrow(index))
        }
    }

    private fun TypedArray.readLabelPosition(): LabelPosition {
        // Any value other than 1 or 2 selects the below position, including the 0 used when the
        // attribute is unset.
        return when (this.getInt(R.styleable.IconButtonLayout_textPosition, 0)) {
            // Top
            1 -> LabelPosition.AboveLabelPosition
            // Hidden
            2 -> LabelPosition.HiddenLabelPosition
            // Bottom
            else -> LabelPosition.BelowLabelPosition
        }
    }

    private fun initializeWithViewAttrs(context: Context, attrs: AttributeSet?, defStyle: Int): TypedArray {
        return context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.IconButtonLayout,
            defStyle,
            0,
        ).also {
            // A null colour lookup is skipped, so the property keeps its current value.
            it.getColorStateList(R.styleable.IconButtonLayout_loadingColor)?.let { color ->
                loadingColor = color
            }
            it.getColorStateList(R.styleable.IconButtonLayout_errorColor)?.let { color ->
                errorColor = color
            }
            // Always assigned. With no textPosition attribute, Below replaces the declared Above
            // default: the setter hides the above label and shows the below one.
            labelPosition = it.readLabelPosition()
            it.getString(R.styleable.IconButtonLayout_android_text)?.let { text ->
                label = text
            }
            it.getColorStateList(R.styleable.IconButtonLayout_android_textColor)?.let { color ->
                labelColor = color
            }
            // Only stored here. It is set on the button in onFinishInflate, once the button
            // exists.
            icon = loadIconDrawable(it, R.styleable.IconButtonLayout_icon)

            it.applyBooleanAttribute(R.styleable.IconButtonLayout_loading, IconButtonLoadingSetter(this))
            it.applyBooleanAttribute(R.styleable.IconButtonLayout_error, ErrorStateSetter(this))
            it.applyBooleanAttribute(R.styleable.IconButtonLayout_android_enabled, IconButtonEnabler(this))
        }
    }

    /**
     * The label displayed below (default) or above the Icon button.
     *
     * @attr R.styleable#IconButtonLayout_android_text android:text
     */
    public var label: String? = null
        set(value) {
            // Trimming turns "  Pay " into "Pay". Every label view gets the text, including hidden
            // ones, so a later labelPosition change needs no text update. The trimmed text also
            // becomes the layout's content description.
            field = value?.trim()
            labelViews.forEach { (_, textView) ->
                textView.text = field
            }
            contentDescription = field
        }

    /**
     * The text color used to display the label.
     *
     * @attr R.styleable#IconButtonLayout_android_textColor android:textColor
     */
    public var labelColor: ColorStateList? = null
        set(value) {
            field = value
            // While error is set the labels keep errorColor. The new colour is stored and applied
            // when error is cleared.
            if (!error) {
                labelViews.forEach { (_, textView) ->
                    textView.setTextColor(value)
                }
            }
        }

    /**
     * The label position of this IconButton.
     *
     * @attr R.styleable#IconButtonLayout_textPosition attr:textPosition
     */
    public var labelPosition: LabelPosition = LabelPosition.AboveLabelPosition
        set(value) {
            // Setting the same position again changes no visibility. Moving to hidden hides every
            // label view. Moving anywhere else hides the old position's view and shows the new
            // one, and the safe calls skip a position that has no view in the map.
            if (field != value) {
                if (value == LabelPosition.HiddenLabelPosition) {
                    labelViews.values.forEach {
                        it.visibility = View.GONE
                    }
                } else {
                    labelViews[field]?.visibility = View.GONE
                    labelViews[value]?.visibility = View.VISIBLE
                }
            }

            field = value
        }

    /**
     * The loading state of this IconButton.
     *
     * @attr R.styleable#IconButtonLayout_loading attr:loading
     */
    public var loading: Boolean = false
        set(value) {
            // The flag is stored before restyling because styleIconButton reads it.
            field = value
            iconButton?.styleIconButton()
            loadingView.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * The error state of the IconButton. When this is set to true, the IconButton's tint will change
     * to the error's background color.
     *
     * @attr R.styleable#IconButtonLayout_error attr:error
     */
    public var error: Boolean = false
        set(value) {
            // Label colours follow the flag: errorColor when true, labelColor when false.
            field = value
            // Update the background tint
            iconButton?.styleIconButton()
            // Update the text color to reflect the Iconbutton's error state
            labelViews.forEach { (_, textView) ->
                textView.setTextColor(if (value) errorColor else labelColor)
            }
        }

    init {
        // getContext() returns the overlay-wrapped context, so inflation and attribute reads use
        // the overlay theme. Inflation must come first because the attribute setters reach the
        // lazily looked-up child views.
        val themedContext = getContext()
        LayoutInflater.from(themedContext).inflate(R.layout.icon_button_layout, this, true)
        initializeWithViewAttrs(themedContext, attrs, defStyle).recycle()
        orientation = VERTICAL
    }

    /**
     * The backgroundTint must change dynamically depending on the view state. So we must intercept
     * changes to the backgroundTint an keep a copy to apply when further down the line.
     */
    private var iconButtonBackground: ColorStateList? = null
        set(value) {
            /**
             * While in loading or error state [value] might be the [loadingColor] or [errorColor]. So we avoid
             * overriding [iconButtonBackground] with it.
             */
            if (value == loadingColor || value == errorColor) {
                // Because == compares with equals, a null tint is also ignored whenever
                // loadingColor or errorColor is null.
                return
            }

            field = value
        }

    /**
     * Error wins over loading when both are set. For example, with loading set and error clear,
     * the button gets loadingColor, the layout stops being clickable, and the icon becomes fully
     * transparent so only the progress indicator shows. When loading clears, the current tint is
     * still loadingColor, the backing setter refuses it, and the earlier saved tint is restored.
     */
    private fun FloatingActionButton.styleIconButton() {
        // Copy the current back ground tint from the styling
        iconButtonBackground = backgroundTintList
        // Override backgroundTint if loading or error
        this.backgroundTintList = when {
            error -> errorColor
            loading -> loadingColor
            else -> iconButtonBackground
        }
        // Clickability is set on the layout rather than the button, because the button itself is
        // non-clickable and mirrors the parent's state.
        this@IconButtonLayout.isClickable = !error && !loading
        this.drawable?.alpha = if (loading) 0 else 0xff
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Uses the first FloatingActionButton child accepted by the predicate, or a newly created
        // one, and then adds it to the container.
        iconButton = children.filterIsInstance<FloatingActionButton>()
            .filter(FloatingActionButtonPredicate(this))
            .firstOrNull() ?: FloatingActionButton(context)
        // The button is non-clickable, copies the parent's drawable state such as pressed and
        // enabled, and is hidden from accessibility. The whole layout therefore acts as one
        // accessible control described by the label.
        iconButton?.isClickable = false
        iconButton?.isDuplicateParentStateEnabled = true
        iconButton?.importantForAccessibility = ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
        iconButtonContainer.addView(iconButton)
        icon?.let { iconButton?.setImageDrawable(it) }
        // Applies the loading and error flags that were set from attributes while the button was
        // still null.
        iconButton?.styleIconButton()
    }

    /**
     * Only a SavedState is handled. The parent's own state is restored from parentState, and then
     * each setter re-applies its visuals. The saved image is cast to Bitmap, matching what
     * onSaveInstanceState stores.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? SavedState)?.let { savedState ->
            super.onRestoreInstanceState(savedState.parentState)
            label = savedState.label
            labelPosition = savedState.labelPosition
            loading = savedState.loading
            error = savedState.error
            isEnabled = savedState.enabled
            savedState.image?.let { iconButton?.setImageBitmap(it as Bitmap) }
        }
    }

    /**
     * The icon is flattened to a bitmap with toBitmap so it can travel in the parcel. A missing
     * button or drawable saves null.
     */
    override fun onSaveInstanceState(): Parcelable {
        return SavedState(
            super.onSaveInstanceState(),
            label,
            labelPosition,
            iconButton?.drawable?.toBitmap(),
            loading = loading,
            isEnabled,
            error = error,
        )
    }

    public class SavedState : BaseSavedState {
        /**
         * Kept apart from the superclass copy so onRestoreInstanceState can hand it back to super.
         */
        val parentState: Parcelable?
        val label: String?
        val labelPosition: LabelPosition
        val image: Parcelable?
        val loading: Boolean
        val enabled: Boolean
        val error: Boolean

        constructor(
            parentState: Parcelable?,
            label: String?,
            labelPosition: LabelPosition,
            image: Parcelable?,
            loading: Boolean,
            enabled: Boolean,
            error: Boolean,
        ) : super(parentState) {
            this.parentState = parentState
            this.label = label
            this.labelPosition = labelPosition
            this.image = image
            this.loading = loading
            this.enabled = enabled
            this.error = error
        }

        /**
         * Fields are written in a fixed order: parent state, label, position, image, then the
         * three flags as 1 or 0. Any reader must consume them in the same order and with the same
         * types.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(parentState, flags)
            out.writeString(label)
            out.writeSerializable(labelPosition)
            out.writeParcelable(image, flags)
            out.writeInt(if (loading) 1 else 0)
            out.writeInt(if (enabled) 1 else 0)
            out.writeInt(if (error) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        public companion object CREATOR : Parcelable.Creator<SavedState> by IconButtonLayoutCreator()
    }

    /**
     * Serializable so that SavedState can write a position with writeSerializable.
     */
    public sealed class LabelPosition : Serializable {
        public object BelowLabelPosition : LabelPosition()

        public object AboveLabelPosition : LabelPosition()

        public object HiddenLabelPosition : LabelPosition()
    }
}

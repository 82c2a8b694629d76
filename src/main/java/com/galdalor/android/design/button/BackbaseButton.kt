/*
 * MaterialButton subclass that swaps its label for an animated circular progress indicator while
 * loading is true, keeping its size and accessibility text. The loading setter stores the text and
 * clickability in the props map and requests a layout. Each onLayout then enters or leaves the
 * loading state, and those steps save and restore layout sizes in the same map. Entering replaces
 * the text with a one-space span that draws the indicator and pins the earlier size; leaving
 * restores the saved layout params and empties the map. The map and the loading flag go into the
 * saved instance state, so they survive recreation.
 */
package com.galdalor.android.design.button

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.MainThread
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.galdalor.android.design.R
import com.galdalor.android.identity.CircularProgressSpan
import com.galdalor.android.identity.NoOpRunnable
import com.galdalor.android.identity.ScheduledRunnable
import com.google.android.material.button.MaterialButton
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class BackbaseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.buttonStylePrimary,
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Stores pre-loading text, clickability and sizes under the companion keys; it fills while
     * loading and is cleared on the first layout after loading ends.
     */
    private var props: HashMap<String, Any> = hashMapOf()
    var loading: Boolean = false
        set(value) {
            // Assigning the same value again returns early, so the saved text is not overwritten
            // by the one-space loading label.
            if (field == value) return
            field = value
            when {
                value -> {
                    props[CLICKABLE] = isClickable
                    props[TEXT] = text // Saves text for use later when loading state ends.
                }
                value.not() -> {
                    getSavedValue<CharSequence>(TEXT)?.let { text = it }
                    getSavedValue<Boolean>(CLICKABLE)?.let { isClickable = it }
                }
            }
            // The visual switch happens in onLayout, so a layout pass is needed for the change to
            // show.
            requestLayout()
        }

    init {
        isSaveEnabled = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs on every layout pass, so enter and exit repeat: sizes are saved only once, and a
        // restore with an empty map does nothing.
        applyLoadingState()
    }

    private fun applyLoadingState() {
        when {
            loading -> enterLoadingState()
            else -> exitLoadingState()
        }
    }

    @MainThread
    private fun enterLoadingState() {

        if (WIDTH !in props) saveViewState() // Save both measured and actual sizes.

        isClickable = false // Disable click & touches.

        // Lines of at least 28dp get the large indicator, smaller ones the default.
        val density = resources.displayMetrics.density
        // At density 2.0 the threshold is 56 px, so a line height of 60 px picks LARGE and one of
        // 48 px picks DEFAULT.
        val style = if (lineHeight >= 28 * density) CircularProgressDrawable.LARGE
        else CircularProgressDrawable.DEFAULT

        showLoadingIndicator(
            this,
            createProgressDrawable(context, style, currentTextColor) // TODO: we don't use disabled state for loader
        )

        // With wrap_content the measured size is pinned, e.g. a measured width of 240 px becomes a
        // fixed width of 240, so the button does not shrink to the one-space label; other
        // dimensions keep their own values.
        val sizeKey = if (layoutParams.width == WRAP_CONTENT) MEASURED_WIDTH else WIDTH
        val heightKey = if (layoutParams.height == WRAP_CONTENT) MEASURED_HEIGHT else HEIGHT
        restoreViewState(sizeKey, heightKey) // Restore size
        ViewCompat.setStateDescription(this, context.getString(R.string.bds_button_in_progress_state_description))

        // By setting `contentDescription`, we override all original content of this button element.
        // That is, [text] and [CircularProgressSpan] contents.
        contentDescription = getSavedValue<CharSequence>(TEXT)
    }

    private fun showLoadingIndicator(view: TextView, indicator: CircularProgressDrawable) {

        // A single space gives the span exactly one character to cover, from index 0 to 1.
        val text = " "

        /** [Drawable.Callback]*/
        val callback = DrawableCallback(view)

        /**
         * The indicator is shown as a span inside the text instead of being drawn on the [BackbaseButton] canvas. */
        val spannableString = SpannableString(text).apply {
            setSpan(
                CircularProgressSpan(indicator),
                length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        (indicator as? Animatable)?.start()
        // Posts a no-op through the callback after DELAY_SCHEDULE_LOADING_RE_DRAW, 10000 ms, if
        // the view is still referenced.
        callback.scheduleDrawable(indicator, NoOpRunnable.INSTANCE, DELAY_SCHEDULE_LOADING_RE_DRAW)
        // With the callback attached, each invalidation from the indicator invalidates the button,
        // so the span is redrawn.
        indicator.callback = callback

        view.text = spannableString
    }

    @MainThread
    private fun exitLoadingState() {
        // Only a loading session stores TEXT, so a content description set elsewhere is left alone
        // when the button was never loading.
        if (TEXT in props) contentDescription = null
        ViewCompat.setStateDescription(this, null)

        // Puts back the original layout params, e.g. WRAP_CONTENT, undoing the pinned size; with
        // an empty map nothing changes.
        restoreViewState(WIDTH, HEIGHT)
        // Clearing lets the next loading session save fresh sizes, since enterLoadingState saves
        // only when WIDTH is missing.
        props.clear()
    }

    private fun createProgressDrawable(
        context: Context,
        style: Int,
        @ColorInt color: Int,
    ): CircularProgressDrawable {
        return CircularProgressDrawable(context).apply {
            setStyle(style)
            setColorSchemeColors(color)
            // The square side is twice the outer radius; e.g. centerRadius 7.5 and strokeWidth 2.5
            // round to 10, giving bounds of 20 by 20.
            val radiusInteger = (centerRadius + strokeWidth).roundToInt()
            setBounds(0, 0, radiusInteger * 2, radiusInteger * 2)
        }
    }

    /**
     * A Drawable callback that invalidates and posts to the parent view while it is still referenced.
     */
    class DrawableCallback(
        parent: View,
    ) : Drawable.Callback {

        /**
         * Held weakly so the drawable does not keep the view alive; once the view is collected,
         * every callback does nothing.
         */
        private val viewReference = WeakReference(parent)

        override fun invalidateDrawable(who: Drawable) {
            viewReference.get()?.invalidate()
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
            viewReference.get()?.postDelayed(ScheduledRunnable(this, who, what, `when`), `when`)
        }

        @Suppress("EmptyFunctionBlock") // Override not needed
        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        }
    }

    private fun saveViewState() {
        props[WIDTH] = layoutParams.width
        props[HEIGHT] = layoutParams.height
        props[MEASURED_WIDTH] = measuredWidth
        props[MEASURED_HEIGHT] = measuredHeight
    }

    private fun restoreViewState(widthPropertyKey: String, heightPropertyKey: String) {
        getSavedValue<Int>(widthPropertyKey)?.let { width ->
            getSavedValue<Int>(heightPropertyKey)?.let { height ->
                layoutParams.run {
                    this.width = width
                    this.height = height
                    layoutParams = this
                }
            }
        }
    }

    /**
     * An absent key returns null, which callers treat as nothing to restore.
     */
    private inline fun <reified T> getSavedValue(key: String): T? {
        return props[key] as T?
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState(), loading, props)

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type is ignored, including the super call.
        val savedState = state as? SavedState ?: return
        super.onRestoreInstanceState(savedState.savedSuperState)
        // props is set before loading, so the setter and the next layout see the saved sizes, and
        // enterLoadingState does not save again because WIDTH is already present.
        props = savedState.props
        loading = savedState.loading
    }

    class SavedState(
        val savedSuperState: Parcelable?,
        val loading: Boolean,
        val props: HashMap<String, Any>,
    ) : BaseSavedState(savedSuperState) {
        /**
         * Field order is super state, loading as 1 or 0, entry count, then key and value pairs;
         * the creator must read them back in this same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(savedSuperState, flags)
            out.writeInt(if (loading) 1 else 0)
            out.writeInt(props.size)
            for ((key, value) in props.entries) {
                out.writeString(key)
                out.writeValue(value)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = BackbaseButtonCreator()
        }
    }

    companion object {
        @JvmStatic
        fun initStatics() {
            prepareStatics()
        }

        @Deprecated("Variable used internally")
        private const val DELAY_SCHEDULE_LOADING_RE_DRAW: Long = 10000L

        // Encapsulated strings mapped to some property accessors.
        @Deprecated("Variable used internally")
        private const val WIDTH = "width"

        @Deprecated("Variable used internally")
        private const val TEXT = "text"

        @Deprecated("Variable used internally")
        private const val HEIGHT = "height"

        @Deprecated("Variable used internally")
        private const val MEASURED_WIDTH = "measuredWidth"

        @Deprecated("Variable used internally")
        private const val MEASURED_HEIGHT = "measuredHeight"

        @Deprecated("Variable used internally")
        private const val CLICKABLE = "clickable"

        private fun prepareStatics() {
        }
    }
}

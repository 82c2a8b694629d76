package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.galdalor.deferredresources.DeferredDrawable

/**
 * An image resolved against a context (a transaction's status or category icon).
 */
sealed class CardImageProvider {

    abstract fun resolveDrawable(context: Context): Drawable?

    /** A drawable resource; each resolve gives a fresh, mutable copy, so a tint stays on it. */
    class Config(@DrawableRes val drawableRes: Int) : CardImageProvider() {
        override fun resolveDrawable(context: Context): Drawable? =
            DeferredDrawable.Resource(drawableRes).resolve(context)?.mutate()
    }
}

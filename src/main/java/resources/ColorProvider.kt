package resources

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import com.galdalor.deferredresources.DeferredColor

/**
 * A colour resolved against a context: a theme attribute or a colour resource
 * (the transaction details' status colours), over the deferred resources' colours.
 */
sealed class ColorProvider(private val color: DeferredColor) {

    fun resolveColor(context: Context): Int = color.resolve(context)

    fun resolveColorStateList(context: Context): ColorStateList = color.resolveStateList(context)

    class ThemeAttr(@AttrRes attr: Int) : ColorProvider(DeferredColor.Attribute(attr))

    class ColorResource(@ColorRes colorRes: Int) : ColorProvider(DeferredColor.Resource(colorRes))
}

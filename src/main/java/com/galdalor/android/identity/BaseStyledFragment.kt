/*
 * Supplies a Fragment base that reads its styling lazily from an injected IdentityConfiguration
 * and lets each screen's own values win over it. Both constructors set up the same lazies, so each
 * value is computed on first read and then cached for the fragment's lifetime. Text color and tint
 * both come from getViewModel(), and the background comes from state first, so a subclass restyles
 * by overriding binding, state or getViewModel. The apply helpers push these values onto views and
 * leave a view unchanged when the value is null. The values that call requireContext() fail if
 * first read before the fragment is attached.
 */
package com.galdalor.android.identity

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject

abstract class BaseStyledFragment : Fragment {

    /**
     * Resolved through Koin on first access, not at construction.
     */
    private val resolver: Lazy<IdentityConfiguration>
    /**
     * The screen's own text color; null uses the configuration's text color.
     */
    open val binding: TextColor? = null
    /**
     * Computed from the resources on first read and not recomputed afterwards.
     */
    private val largeScreen: Lazy<Boolean>

    /**
     * When true, applyErrorTextColor leaves the layout's error color unchanged.
     */
    private val compactMode: Lazy<Boolean>

    private val isCompactMode get() = compactMode.value

    /**
     * Checked before the configuration background, so a screen overrides this to supply its own
     * drawable.
     */
    open val state: IconResource = IconResource.Constant(null)

    private val backgroundDrawable: Lazy<Drawable?>

    private val viewModel: Lazy<TextColor?>

    private val textColor: Lazy<Int?>

    private val tintList: Lazy<ColorStateList?>

    constructor() : super() {
        // Initialised without locking, so read the resolver from one thread only.
        resolver = inject(mode = LazyThreadSafetyMode.NONE)
        this.largeScreen = lazy { resources.configuration.smallestScreenWidthDp >= LARGE_SCREEN_MIN_WIDTH_DP }
        this.compactMode = lazy { getResolver().uiConfiguration.useInputErrorColorFromTheme.isEnabled(requireContext()) }
        this.backgroundDrawable = lazy {
            // The state drawable is used if it is non-null; the configuration background is loaded
            // only when it is null.
            state.loadDrawable(requireContext()) ?: getResolver().background.loadDrawable(requireContext())
        }
        this.viewModel = lazy { binding ?: getResolver().textColor }
        // Goes through getViewModel() rather than the field, so overriding getViewModel also
        // changes the resolved color and tint.
        this.textColor = lazy { getViewModel()?.resolveColor(requireContext()) }
        // PUBLICATION lets concurrent first reads each resolve the tint; the first value stored is
        // kept and the others are discarded.
        this.tintList = lazy(LazyThreadSafetyMode.PUBLICATION) { getViewModel()?.resolveColorStateList(requireContext()) }
    }

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId) {
        // Wired like the no-arg constructor.
        resolver = inject(mode = LazyThreadSafetyMode.NONE)
        this.largeScreen = lazy { resources.configuration.smallestScreenWidthDp >= LARGE_SCREEN_MIN_WIDTH_DP }
        this.compactMode = lazy { getResolver().uiConfiguration.useInputErrorColorFromTheme.isEnabled(requireContext()) }
        this.backgroundDrawable = lazy {
            state.loadDrawable(requireContext()) ?: getResolver().background.loadDrawable(requireContext())
        }
        this.viewModel = lazy { binding ?: getResolver().textColor }
        this.textColor = lazy { getViewModel()?.resolveColor(requireContext()) }
        this.tintList = lazy(LazyThreadSafetyMode.PUBLICATION) { getViewModel()?.resolveColorStateList(requireContext()) }
    }

    fun getResolver(): IdentityConfiguration = resolver.value

    open fun getViewModel() = viewModel.value

    open fun getBackgroundDrawable(): android.graphics.drawable.Drawable? = backgroundDrawable.value

    open fun getTextColor(): Int? = textColor.value

    open fun getTintList(): android.content.res.ColorStateList? = tintList.value

    /**
     * Returns the same cached value as isLargeScreen().
     */
    fun getLargeScreen(): Boolean = largeScreen.value

    fun isLargeScreen(): Boolean = largeScreen.value
    
    /**
     * A null drawable keeps the view's current background.
     */
    fun android.view.View.applyBackground(background: android.graphics.drawable.Drawable?) {
        background?.let { 
            this.background = it
        }
    }

    /**
     * Sets the error color only when a list is given and compact mode is off.
     */
    fun com.google.android.material.textfield.TextInputLayout.applyErrorTextColor(colorStateList: android.content.res.ColorStateList?) {
        if (!isCompactMode && colorStateList != null) {
            this.setErrorTextColor(colorStateList)
        }
    }

    fun android.widget.TextView.applyTextColor(textColor: Int?) {
        textColor?.let { this.setTextColor(it) }
    }

    fun android.widget.ImageView.applyImageTint(colorStateList: android.content.res.ColorStateList?) {
        colorStateList?.let { this.imageTintList = it }
    }

    /**
     * Assigns the keyboard's text color only for a non-null value.
     */
    fun com.galdalor.android.identity.journey.authentication.passcode.PasscodeKeyboard.applyPasscodeTextColor(textColor: Int?) {
        textColor?.let { this.textColor = it }
    }

    fun android.widget.TextView.applyLabelTextColor(textColor: Int?) {
        textColor?.let { this.setTextColor(it) }
    }

    fun android.widget.ImageView.applyIconTint(colorStateList: android.content.res.ColorStateList?) {
        colorStateList?.let { this.imageTintList = it }
    }

    fun android.widget.ProgressBar.applyIndeterminateTint(colorStateList: android.content.res.ColorStateList?) {
        colorStateList?.let { this.indeterminateTintList = it }
    }

    private companion object {
        // Screens at least this wide (sw600dp, tablets) count as large.
        const val LARGE_SCREEN_MIN_WIDTH_DP = 600
    }
}

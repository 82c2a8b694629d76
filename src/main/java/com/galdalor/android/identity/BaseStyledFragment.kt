package com.galdalor.android.identity

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseStyledFragment : Fragment {

    private val resolver: Lazy<IdentityConfiguration>
    private var binding: TextColor? = null
    private val largeScreen: Lazy<Boolean>

    private val compactMode: Lazy<Boolean>

    private val isCompactMode get() = compactMode.value

    /**
     * One fixed ConstantDrawable(null) instance; getState returns it unless a subclass overrides
     * it.
     */
    private val state: IconResource = IconResource.Constant(null)

    private val backgroundDrawable: Lazy<Drawable?>

    private val viewModel: Lazy<TextColor?>

    private val textColor: Lazy<Int?>

    private val tintList: Lazy<ColorStateList?>

    constructor() : super() {
        // Initialised without locking, so read the resolver from one thread only; if two threads
        // make the first read at once, the behaviour is undefined.
        resolver =  lazy(LazyThreadSafetyMode.NONE, ResolverInitializer(this, null, null))
        this.largeScreen = lazy(LargeScreenProvider(this))
        this.compactMode = lazy(CompactModeProvider(this))
        this.backgroundDrawable = lazy(BackgroundDrawableProvider(this))
        this.viewModel = lazy(FragmentDependencyProvider(this))
        this.textColor = lazy(TextColorProvider(this))
        // PUBLICATION lets concurrent first reads each run TintListProvider; the first value
        // stored is kept and the others are discarded.
        this.tintList = lazy(
            LazyThreadSafetyMode.PUBLICATION,
            TintListProvider(this)
        )
    }

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId) {
        // Wired like the no-arg constructor, except that the resolver comes from
        // ComponentScopeResolver instead of ResolverInitializer.
        resolver = lazy(LazyThreadSafetyMode.NONE, ComponentScopeResolver(this, null, null))
        this.largeScreen = lazy(LargeScreenProvider(this))
        this.compactMode = lazy(CompactModeProvider(this))
        this.backgroundDrawable = lazy(BackgroundDrawableProvider(this))
        this.viewModel = lazy(FragmentDependencyProvider(this))
        this.textColor = lazy(TextColorProvider(this))
        this.tintList = lazy(
            LazyThreadSafetyMode.PUBLICATION,
            TintListProvider(this)
        )
    }

    fun getResolver(): IdentityConfiguration = resolver.value

    open fun getViewModel() = viewModel.value

    open fun getState(): IconResource = state

    open fun getBackgroundDrawable(): android.graphics.drawable.Drawable? = backgroundDrawable.value

    open fun getBinding() = binding

    open fun getTextColor(): Int? = textColor.value

    open fun getTintList(): android.content.res.ColorStateList? = tintList.value

    fun getLargeScreen(): Boolean = largeScreen.value
    
    /**
     * Each apply* helper treats null as "keep the view's current value" and never clears it.
     */
    fun android.view.View.applyBackground(background: android.graphics.drawable.Drawable?) {
        background?.let { 
            this.background = it
        }
    }

    fun com.google.android.material.textfield.TextInputLayout.applyErrorTextColor(colorStateList: android.content.res.ColorStateList?) {
        // The first read of isCompactMode runs CompactModeProvider; in compact mode the error
        // colour is never changed.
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

    fun com.galdalor.android.identity.journey.authentication.passcode.PasscodeKeyboard.applyPasscodeTextColor(textColor: Int?) {
        textColor?.let { this.setTextColor(it) }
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
}

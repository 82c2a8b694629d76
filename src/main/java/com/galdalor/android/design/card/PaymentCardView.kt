package com.galdalor.android.design.card

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.galdalor.android.design.R
import com.galdalor.android.identity.CardHolderNameWatcher
import com.galdalor.android.identity.PaymentCardFlipListener
import com.galdalor.android.identity.PaymentCardSavedState
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import kotlin.jvm.JvmOverloads
import kotlin.math.max
import kotlin.math.min

/**
 * A customizable view representing a payment card, supporting both front and back layouts with animations.
 *
 * ## Features
 * - Flip animation or static switching between front and back sides.
 * - Customizable images for various card elements.
 * - Locked state with notched background and grayscale effect.
 * - Handles parcelable saving and restoring.
 *
 */
public class PaymentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.paymentCardDefaultStyle,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * A callback invoked when the payment card is clicked while it is not flippable.
     *
     * This listener provides an entry point for handling interactions with the card view,
     * such as initiating actions or displaying additional information when the card is tapped.
     *
     */
    public var clickListener: (() -> Unit)? = null

    /**
     * A callback invoked when the payment card is flipped, either to the front or the back.
     *
     * This listener provides an entry point for handling interactions with the card view,
     * such as triggering custom animations or updating additional details when the card changes its side.
     *
     */
    public var flipListener: ((PaymentCardSide) -> Unit)? = null

    /**
     * The card container is the view that the flip animation rotates and mirrors.
     */
    private val cardView: MaterialCardView

    /**
     * The [ShapeableImageView] used to display the icon when the card is disabled.
     *
     * This image view is visible when the card is in a restricted or locked state and provides
     * visual feedback for the user indicating the disabled state.
     *
     */
    public val disabledImageView: ShapeableImageView

    /**
     * The [MaterialTextView] used to display the text when the card is disabled.
     *
     * This text view is visible when the card is in a restricted or locked state and provides
     * additional information about the disabled state.
     *
     */
    public val disabledTextView: MaterialTextView

    /**
     * The [ShapeableImageView] used to display the background image on the front side of the card.
     *
     * This image view is responsible for rendering the primary background image associated with
     * the front-facing side of the card.
     *
     */
    public val backgroundImageView: ShapeableImageView

    /**
     * The [ShapeableImageView] used to display the background image on the back side of the card.
     *
     * This image view is responsible for rendering the primary background image associated with
     * the back-facing side of the card.
     *
     */
    public val backSideBackgroundImageView: ShapeableImageView
    /**
     * Shown only while isLocked is true; otherwise GONE.
     */
    private val lockHolderView: View

    /**
     * The [ShapeableImageView] used to display the top-left corner icon on the front side of the card.
     *
     * This image view is visible only when the front side of the card is displayed and provides a visual
     * representation for an essential element associated with the top-left position of the front side.
     *
     */
    public val leftTopImageView: ShapeableImageView

    /**
     * The [ShapeableImageView] used to display the top-right corner icon on the front side of the card.
     *
     * This image view is visible only when the front side of the card is displayed and provides a visual
     * representation for an essential element associated with the top-right position of the front side.
     *
     */
    public val rightTopImageView: ShapeableImageView

    /**
     * The [ShapeableImageView] used to display the right-middle icon on the front side of the card.
     *
     * This image view is visible only when the front side of the card is displayed and provides a visual
     * representation for an essential element associated with the right-middle position of the front side.
     *
     */
    public val rightMiddleImageView: ShapeableImageView

    /**
     * The [ShapeableImageView] used to display the bottom-right corner icon on the front side of the card.
     *
     * This image view is visible only when the front side of the card is displayed and provides a visual
     * representation for an essential element associated with the bottom-right position of the front side.
     *
     */
    public val rightBottomImageView: ShapeableImageView

    /**
     * The [MaterialTextView] on the back side of the card where the CVV (Card Verification Value) is displayed.
     *
     * This text view is used to display the CVV code on the back side of the card and is visible when the card
     * is flipped to its back side. Proper dynamic text size adjustment is handled elsewhere in the class.
     *
     */
    public val cardCvvTextView: MaterialTextView

    /**
     * The [MaterialTextView] used to display the type of the card (e.g., Visa, MasterCard, etc.).
     *
     * This text view is visible on the front side of the card and provides a textual representation
     * of the card type, such as its provider or branding.
     *
     */
    public val cardTypeTextView: MaterialTextView

    /**
     * The [MaterialTextView] used to display the Primary Account Number (PAN) on the card.
     *
     * This text view is visible on the front side of the card and shows the card's full number (PAN),
     * which is typically used for payment transactions and identification.
     *
     */
    public val cardPanTextView: MaterialTextView

    /**
     * The [MaterialTextView] used to display the name of the card holder.
     *
     * This text view is visible on the front side of the card and displays the name of the individual
     * associated with the card.
     *
     */
    public val cardHolderNameTextView: MaterialTextView

    /**
     * The [MaterialTextView] used to display the label for the card's expiration date.
     *
     * This text view is visible on the front side of the card and provides a descriptive label for the
     * expiration date value.
     *
     */
    public val cardExpiryLabelTextView: MaterialTextView

    /**
     * The [MaterialTextView] used to display the card's expiration date.
     *
     * This text view is visible on the front side of the card and shows the card's validity period.
     *
     */
    public val cardExpiryTextView: MaterialTextView
    /**
     * Exactly one of these is VISIBLE at a time; the other is INVISIBLE.
     */
    private val frontView: View
    private val backView: View

    /**
     * Defines the two sides of the payment card.
     */
    public enum class PaymentCardSide {
        /**
         * Represents the front side of the payment card.
         */
        FRONT,

        /**
         * Represents the back side of the payment card.
         */
        BACK
    }

    /**
     * Whether or not the card should display the front and back side of the card.
     */
    public var isFlippable: Boolean = true


    /**
     * Whether or not the card should be locked. Locked cards are shown in grayscale with the lock holder visible.
     * Default is false.
     */
    public var isLocked: Boolean = false
        set(value) {
            // The field is stored before the helpers run, because updateLockHolder reads isLocked.
            field = value
            if (value) applyGrayscale() else removeGrayscale()
            updateLockHolder()
        }

    /**
     * Drawable for the background of the lock holder view. Default is null.
     */
    public var notchBackground: Drawable? = null
        set(value) {
            field = value
            // A null value clears the lock holder's background.
            lockHolderView.background = value
        }

    /**
     * Visibility of the card, can be either FRONT or BACK. Default is FRONT.
     */
    public var paymentCardSide: PaymentCardSide = PaymentCardSide.FRONT
        set(value) {
            // Visibility is reapplied on every assignment, even when the side does not change.
            field = value
            when (value) {
                PaymentCardSide.FRONT -> showFrontSide()
                PaymentCardSide.BACK -> showBackSide()
            }
        }

    /**
     * Whether or not the card should flip with an animation when instructed to switch sides. Default is true.
     */
    public var useAnimation: Boolean = true

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.payment_card_view, this, true)
        // Children may draw outside this layout's bounds, e.g. the card while it rotates.
        clipChildren = false
        val cardView: MaterialCardView = findViewById(R.id.payment_card_root)!!
        cardView.also {
            // Compat padding reserves room for the card's shadow, while the content itself gets no
            // padding.
            cardView.useCompatPadding = true
            cardView.setContentPadding(0, 0, 0, 0)
        }
        this.cardView = cardView
        disabledImageView = findViewById(R.id.payment_card_disabled_image_view)!!
        disabledTextView = findViewById(R.id.payment_card_disabled_text_view)!!
        backgroundImageView = findViewById(R.id.background_image_view)!!
        backSideBackgroundImageView = findViewById(R.id.back_side_background_image_view)!!
        lockHolderView = findViewById(R.id.payment_card_lock_holder)!!
        // The whole view is the click target; handleCardClick decides between flipping and
        // clickListener.
        setOnClickListener { handleCardClick(it) }
        leftTopImageView = findViewById(R.id.left_top_image_view)!!
        rightTopImageView = findViewById(R.id.right_top_image_view)!!
        rightMiddleImageView = findViewById(R.id.right_middle_image_view)!!
        rightBottomImageView = findViewById(R.id.right_bottom_image_view)!!
        cardCvvTextView = findViewById(R.id.card_cvv_text_view)!!
        cardTypeTextView = findViewById(R.id.card_type_text_view)!!
        cardPanTextView = findViewById(R.id.card_pan_text_view)!!
        cardHolderNameTextView = findViewById(R.id.card_holder_text_view)!!
        cardExpiryLabelTextView = findViewById(R.id.card_expiry_label_text_view)!!
        cardExpiryTextView = findViewById(R.id.card_expiry_text_view)!!
        frontView = findViewById(R.id.payment_card_front_view)!!
        backView = findViewById(R.id.payment_card_back_view)!!

        // Every view lookup above must come before this block. The notchBackground, isLocked and
        // paymentCardSide setters touch lockHolderView, frontView and backView. Attributes resolve
        // against paymentCardContainerStyle; the constructor's defStyle reaches only FrameLayout.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PaymentCardView,
            R.attr.paymentCardContainerStyle,
            0
        )
            .apply {
                try {
                    // Each drawable and string is applied only when the attribute is present, so
                    // whatever the layout already sets stays as the fallback.
                    getDrawable(R.styleable.PaymentCardView_backgroundImage)?.let {
                        backgroundImageView.setImageDrawable(
                            it
                        )
                    }

                    getDrawable(R.styleable.PaymentCardView_backSideBackgroundImage)?.let {
                        backSideBackgroundImageView.setImageDrawable(
                            it
                        )
                    }

                    getDrawable(R.styleable.PaymentCardView_disableIcon)?.let {
                        disabledImageView.setImageDrawable(
                            it
                        )
                    }

                    getDrawable(R.styleable.PaymentCardView_leftTopIcon)?.let {
                        leftTopImageView.setImageDrawable(
                            it
                        )
                    }
                    getDrawable(R.styleable.PaymentCardView_rightTopIcon)?.let {
                        rightTopImageView.setImageDrawable(
                            it
                        )
                    }
                    getDrawable(R.styleable.PaymentCardView_rightMiddleIcon)?.let {
                        rightMiddleImageView.setImageDrawable(
                            it
                        )
                    }
                    getDrawable(R.styleable.PaymentCardView_rightBottomIcon)?.let {
                        rightBottomImageView.setImageDrawable(
                            it
                        )
                    }

                    getDrawable(R.styleable.PaymentCardView_notchBackground)?.let {
                        notchBackground = it
                    }

                    getString(R.styleable.PaymentCardView_cardPan)?.let { cardPanTextView.text = it }
                    getString(R.styleable.PaymentCardView_cardHolderName)?.let {
                        cardHolderNameTextView.text = it
                    }

                    getString(R.styleable.PaymentCardView_cardExpiryLabel)?.let {
                        cardExpiryLabelTextView.text = it
                    }
                    getString(R.styleable.PaymentCardView_cardExpiry)?.let {
                        cardExpiryTextView.text = it
                    }
                    getString(R.styleable.PaymentCardView_cardCvv)?.let {
                        cardCvvTextView.text = it
                    }
                    getString(R.styleable.PaymentCardView_disableText)?.let {
                        disabledTextView.text = it
                    }
                    getString(R.styleable.PaymentCardView_cardType)?.let {
                        cardTypeTextView.text = it
                    }

                    // isLocked goes through its setter, which applies or removes the grayscale
                    // filter and updates the lock holder.
                    isFlippable = getBoolean(R.styleable.PaymentCardView_isFlippable, true)
                    isLocked = getBoolean(R.styleable.PaymentCardView_isLocked, false)
                    useAnimation = getBoolean(R.styleable.PaymentCardView_useAnimation, true)

                    // The attribute is read as an ordinal of PaymentCardSide (0 = FRONT, 1 =
                    // BACK). Any other integer makes the index lookup throw, and recycle still
                    // runs in the finally block.
                    paymentCardSide = PaymentCardSide.values()[
                        getInteger(
                            R.styleable.PaymentCardView_paymentCardSide,
                            paymentCardSide.ordinal
                        )
                    ]

                    // Apply the scale type for background images
                    backgroundImageView.scaleType =
                        ImageView.ScaleType.values()[getInteger(
                            R.styleable.PaymentCardView_frontSideBackgroundScaleType,
                            ImageView.ScaleType.FIT_XY.ordinal // Default to FIT_XY if not specified
                        )]
                    backSideBackgroundImageView.scaleType =
                        ImageView.ScaleType.values()[getInteger(
                            R.styleable.PaymentCardView_backSideBackgroundScaleType,
                            ImageView.ScaleType.FIT_XY.ordinal // Default to FIT_XY if not specified
                        )]


                } finally {
                    recycle()
                }
            }

        // The watcher is added after the attribute text is set, so that initial text does not
        // reach it.
        cardHolderNameTextView.addTextChangedListener(CardHolderNameWatcher(this))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Both callbacks are dropped on detach and must be assigned again if the view is
        // reattached.
        clickListener = null
        flipListener = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val desiredWidth = resources.getDimensionPixelSize(R.dimen.bds_payment_card_max_width)
        val minWidth = resources.getDimensionPixelSize(R.dimen.bds_payment_card_min_width)

        val constrainedWidth = max(minWidth, min(widthSize, desiredWidth))
        // Worked example: if the parent offers 1000 px and the max width dimension is 400 px, the
        // width becomes 400 px and the height becomes (400 * 0.650641).toInt() = 260 px. The min
        // width is applied last, so it wins over both the parent size and the max width. A spec
        // with size 0 (e.g. UNSPECIFIED) also ends at the min width.
        val desiredHeight = (constrainedWidth * CARD_HEIGHT_TO_WIDTH_RATIO).toInt()

        // Text sizes are recomputed on every measure pass from the final height. With a 260 px
        // height, the disabled text is 15.6 px and the CVV text is 26 px.
        disabledTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            desiredHeight * HOLDER_RELATIVE_TEXT_SIZE
        )
        cardCvvTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            desiredHeight * CVV_RELATIVE_TEXT_SIZE
        )

        // Both specs are EXACTLY, so the parent's height spec is ignored and the card always keeps
        // the fixed height-to-width ratio.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(constrainedWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state of any other type is dropped. In that case super receives null and nothing is
        // restored.
        val savedState = state as? PaymentCardSavedState
        super.onRestoreInstanceState(savedState?.superState)

        // Each field is applied only when present. Every key is read back into the same property
        // or view that onSaveInstanceState writes it from, so both methods must change together.
        savedState?.backVisible?.let { isFlippable = it }
        savedState?.frontVisible?.let { isLocked = it }
        savedState?.cardNumber?.let { cardHolderNameTextView.text = it }
        savedState?.cardholderName?.let { cardPanTextView.text = it }
        savedState?.expiryDate?.let { cardExpiryLabelTextView.text = it }
        savedState?.cvv?.let { cardExpiryTextView.text = it }
        savedState?.postalCode?.let { cardCvvTextView.text = it }
        savedState?.bankName?.let { cardTypeTextView.text = it }
        savedState?.nickname?.let { disabledTextView.text = it }
        // The setter already shows the side. updateSideVisibility additionally refreshes the lock
        // holder when the side is FRONT, using the isLocked value restored above.
        if (savedState != null) {
            savedState.side?.let {
                paymentCardSide = it
                updateSideVisibility(it)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If super returns null, no card state is saved either.
        val superState = super.onSaveInstanceState() ?: return null
        val savedState = PaymentCardSavedState(superState)

        savedState.frontVisible = isLocked
        savedState.backVisible = isFlippable
        savedState.cardNumber = cardHolderNameTextView.text.toString()
        savedState.cardholderName = cardPanTextView.text.toString()
        savedState.expiryDate = cardExpiryLabelTextView.text.toString()
        savedState.cvv = cardExpiryTextView.text.toString()
        savedState.postalCode = cardCvvTextView.text.toString()
        savedState.bankName = cardTypeTextView.text.toString()
        savedState.nickname = disabledTextView.text.toString()
        savedState.side = paymentCardSide

        return savedState
    }

    /**
     * While the card is flippable, a click only flips it and clickListener is never called.
     */
    private fun handleCardClick(view: View) {
        if (isFlippable) {
            flipCard()
        } else {
            clickListener?.invoke()
        }
    }

    /**
     * Only the non-animated path changes paymentCardSide here. The animated path passes the
     * starting side to PaymentCardFlipListener.
     */
    private fun flipCard() {
        if (useAnimation) {
            // FRONT turns from 0 to -180 degrees and BACK turns from -180 back to 0, so a flip
            // from the back reverses the previous turn.
            val startAngle = when (paymentCardSide) {
                PaymentCardSide.FRONT -> 0f
                PaymentCardSide.BACK -> -180f
            }

            val endAngle = when (paymentCardSide) {
                PaymentCardSide.FRONT -> -180f
                PaymentCardSide.BACK -> 0f
            }

            animateFlip(startAngle, endAngle, paymentCardSide)
        } else {
            toggleSide()
            // The lock holder is refreshed after the toggle so it matches the new side and the
            // current lock state.
            updateLockHolder()
        }
    }

    private fun animateFlip(startAngle: Float, endAngle: Float, currentSide: PaymentCardSide) {
        val flipAnimator = ObjectAnimator.ofFloat(cardView, View.ROTATION_Y, startAngle, endAngle)
        flipAnimator.setDuration(ANIMATION_DURATION)

        // 8000 is multiplied by screen density because cameraDistance is in pixels; at density 2.0
        // it is 16000 px. A large distance keeps the perspective distortion small during the
        // rotation.
        val distanceInPx = 8000 * context.resources.displayMetrics.density
        cardView.cameraDistance = distanceInPx

        // Swap the visible side once the rotation passes the halfway point
        flipAnimator.addUpdateListener {
            // At -90 degrees the card is edge-on, so swapping sides there hides the switch. This
            // branch fires on every frame past the threshold, so the calls it makes must be safe
            // to repeat.
            if (currentSide == PaymentCardSide.FRONT && it.animatedValue as Float <= -90f) {
                updateSideVisibility(PaymentCardSide.BACK)
                // Mirroring the card on X cancels the 180 degree rotation's mirror image, so the
                // back side's content reads normally.
                cardView.scaleX = REVERSE_SCALE
            } else if (currentSide == PaymentCardSide.BACK && it.animatedValue as Float >= -90f) {
                updateSideVisibility(PaymentCardSide.FRONT)
                cardView.scaleX = DEFAULT_SCALE
            }
        }
        flipAnimator.addListener(PaymentCardFlipListener(this, currentSide))
        flipAnimator.start()
    }

    private fun toggleSide() {
        // Assigning through the setter switches frontView and backView visibility immediately.
        paymentCardSide = if (paymentCardSide == PaymentCardSide.BACK) PaymentCardSide.FRONT else PaymentCardSide.BACK
    }

    private fun showFrontSide() {
        // INVISIBLE rather than GONE keeps both sides in layout, so the card's size does not
        // change when it flips.
        frontView.visibility = VISIBLE
        backView.visibility = INVISIBLE
    }

    private fun showBackSide() {
        frontView.visibility = INVISIBLE
        backView.visibility = VISIBLE
    }

    private fun updateLockHolder() {
        lockHolderView.visibility = if (isLocked) VISIBLE else GONE
    }

    private fun applyGrayscale() {
        val colorMatrix = ColorMatrix().apply {
            // Saturation 0 removes all color. The same filter goes to the front and back
            // background images and the four corner icons, but not to disabledImageView.
            setSaturation(0f)
        }
        val colorFilter = ColorMatrixColorFilter(colorMatrix)
        backgroundImageView.setColorFilter(colorFilter)

        leftTopImageView.setColorFilter(colorFilter)
        rightTopImageView.setColorFilter(colorFilter)
        rightMiddleImageView.setColorFilter(colorFilter)
        rightBottomImageView.setColorFilter(colorFilter)

        backSideBackgroundImageView.setColorFilter(colorFilter)
    }

    private fun removeGrayscale() {
        val colorMatrix = ColorMatrix().apply {
            // Saturation 1 gives the identity matrix. The images draw in their own colors while a
            // filter stays attached.
            setSaturation(1f)
        }
        val colorFilter = ColorMatrixColorFilter(colorMatrix)
        backgroundImageView.setColorFilter(colorFilter)

        leftTopImageView.setColorFilter(colorFilter)
        rightTopImageView.setColorFilter(colorFilter)
        rightMiddleImageView.setColorFilter(colorFilter)
        rightBottomImageView.setColorFilter(colorFilter)

        backSideBackgroundImageView.setColorFilter(colorFilter)
    }

    private fun updateSideVisibility(side: PaymentCardSide) {
        if (side == PaymentCardSide.FRONT) {
            showFrontSide()
            updateLockHolder()
        } else {
            showBackSide()
        }
    }

    companion object {
        /**
         * Applied to cardView.scaleX while the back side shows during an animated flip.
         */
        private const val REVERSE_SCALE = -1f
        private const val DEFAULT_SCALE = 1f

        /**
         * Height = width * this ratio, e.g. 400 px wide gives 260 px high.
         */
        private const val CARD_HEIGHT_TO_WIDTH_RATIO = 0.650641f
        private const val HOLDER_RELATIVE_TEXT_SIZE = 0.06f
        private const val CVV_RELATIVE_TEXT_SIZE = 0.1f

        /**
         * Length of one flip in milliseconds; the side swap at -90 degrees falls halfway through.
         */
        private const val ANIMATION_DURATION = 500L

        /**
         * The card surface of [view], which its flip listener lays flat and mirrors.
         */
        @JvmStatic
        @JvmName("getCardView")
        internal fun getCardView(view: PaymentCardView): View = view.cardView

        /**
         * Switches [view] to its other side once its flip animation ends.
         */
        @JvmStatic
        @JvmName("toggleCardSide")
        internal fun toggleCardSide(view: PaymentCardView) = view.toggleSide()
    }
}

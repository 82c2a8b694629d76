/*
 * Draws a countdown ring over the inflated layout: an arc starts at the top and sweeps clockwise
 * through currentAngle degrees, and startTimer animates that angle linearly from 360 down to 0
 * over timeIndicatorDurationMs. The update listener stores each animated angle and invalidates,
 * onDraw strokes the arc, and onMeasure fits the arc bounds to the measured size. Cancelling
 * through reset, a new startTimer or detaching from the window returns to a full ring via the
 * cancel listener and setFullAngle.
 */
package com.galdalor.android.business.design.custom.nudge

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.business.design.R

class TimedCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null
    private val paint: Paint = Paint()
    private val arcBounds: RectF = RectF()

    private var currentAngle: Int = 0
    private var lineWidth: Float = 0f
    private var timeIndicatorDurationMs: Int = 0

    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true

        // A ViewGroup skips onDraw unless this flag is cleared
        setWillNotDraw(false)
        LayoutInflater.from(context).inflate(R.layout.view_timed_close, this, true)
        if (attrs != null) readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TimedCloseView,
                0, 0)
        // Defaults are 3000 ms, zero stroke width and a transparent colour, so a view with none of
        // these attributes draws no visible ring.
        timeIndicatorDurationMs = attributes.getInteger(
                R.styleable.TimedCloseView_timeIndicatorDurationMs,
                DEFAULT_DURATION_MS,
        )
        lineWidth = attributes.getDimensionPixelSize(
                R.styleable.TimedCloseView_circleLineWidth, 0).toFloat()
        setTimeIndicatorColor(attributes.getColor(R.styleable.TimedCloseView_timeIndicatorColor,
                Color.TRANSPARENT))
        attributes.recycle()
    }

    private fun setFullAngle() {
        currentAngle = ANIMATION_ANGLE_END
        invalidate()
    }

    private fun cancelAnimator() {
        // Cancelling a running animator fires onAnimationCancel, which restores the full ring. The
        // field is then cleared, so a later call does nothing.
        animator?.apply {
            cancel()
            animator = null
        }
    }

    /**
     * Reset the View as if the timer has never run.
     */
    fun reset() {
        cancelAnimator()
        setFullAngle()
    }

    /**
     * Start the timer, from start (whether from reset() or startTimer()).
     */
    fun startTimer() {
        cancelAnimator()
        setFullAngle()

        // Counts from 360 down to 0. With the linear interpolator and 3000 ms, the angle is 180
        // after 1500 ms: half a ring running from the top round to the bottom.
        animator = ValueAnimator.ofInt(currentAngle, 0).apply {
            duration = timeIndicatorDurationMs.toLong()
            addListener(AnimationListener())
            addUpdateListener(AnimationUpdateListener())
            interpolator = LinearInterpolator()
            start()
        }
    }

    inner class AnimationUpdateListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            currentAngle = valueAnimator.animatedValue as Int
            invalidate()
        }
    }

    inner class AnimationListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {
            setFullAngle()
        }
        override fun onAnimationStart(animation: Animator) {}
    }

    override fun onDetachedFromWindow() {
        cancelAnimator()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Forcing STROKE here overrides the FILL set in init, so with useCenter false the arc is
        // drawn as a line and not as a filled wedge.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineWidth
        canvas.drawArc(arcBounds, ANIMATION_ANGLE_START.toFloat(), currentAngle.toFloat(), false,
                paint)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Insetting by half the stroke keeps the line inside the view. With lineWidth 8 and a 100
        // x 100 view the bounds run from 4 to 96, so the stroke covers 0 to 100.
        arcBounds.top = lineWidth / 2
        arcBounds.bottom = measuredHeight.toFloat() - lineWidth / 2
        arcBounds.left = lineWidth / 2
        arcBounds.right = measuredWidth.toFloat() - lineWidth / 2
    }

    fun setTimeIndicatorColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

    /**
     * Only read when startTimer builds a new animator, so a timer that is already running keeps
     * its old duration.
     */
    fun setTimeIndicatorDurationMs(valueMs: Int) {
        timeIndicatorDurationMs = valueMs
    }

    companion object {
        private const val ANIMATION_ANGLE_START = -90
        private const val ANIMATION_ANGLE_END = 360
        private const val DEFAULT_DURATION_MS = 3000
    }
}

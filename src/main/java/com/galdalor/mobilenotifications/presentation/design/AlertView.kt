package com.galdalor.mobilenotifications.presentation.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.identity.ActionAlertModel
import com.galdalor.android.identity.AlertDismissAction
import com.galdalor.android.identity.AlertModel
import com.galdalor.android.identity.InfoBannerConfig
import com.galdalor.android.identity.ScrollAwareTouchListener
import com.galdalor.mobilenotifications.presentation.R

/**
 * Alert with title, body, icon and close button. Action alerts can expand their content by [expand].
 *
 * Touch event handling:
 *
 * Once a touch ends, the alert collapses after the model's auto collapse interval unless its
 * content is expanded; a new touch cancels the pending collapse. A [touchListener] receives every
 * intercepted touch event, cancels the pending collapse while it is enabled and decides whether
 * the event is intercepted.
 *
 * Expanding:
 *
 * Expanding an action alert adds its content, built with an [AlertDismissAction], and calls
 * [expandListener].
 */
class AlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Set by setModel. A touch release, expand or collapse before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: AlertModel

    /**
     * A single Runnable instance lets removeCallbacks find and drop the pending post.
     */
    private val collapseTask = Runnable { collapse() }

    private lateinit var closeButton: ImageButton
    private lateinit var expandIcon: ImageView
    private lateinit var contentFrame: LinearLayout
    private lateinit var titleView: TextView
    private lateinit var bodyView: TextView
    private lateinit var iconView: ImageView
    private lateinit var header: ConstraintLayout

    var expandListener: (() -> Unit)? = null

    var touchListener: ScrollAwareTouchListener? = null
        set(value) {
            field = value
            // Also attached as this view's own OnTouchListener, in addition to receiving
            // intercepted events.
            value?.let(::setOnTouchListener)
        }

    /**
     * Expanded state is not stored; it is true as soon as expand has added content to
     * contentFrame.
     */
    private val expanded: Boolean get() = findViewById<ViewGroup>(R.id.contentFrame)!!.childCount > 0

    init {
        // With attachToRoot set, inflate returns this card, so these params make it fill the
        // parent's width and wrap its height.
        LayoutInflater
            .from(context)
            .inflate(R.layout.alert, this, true)
            .layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

        contentFrame = findViewById(R.id.contentFrame)!!
        closeButton = findViewById(R.id.closeButton)!!
        expandIcon = findViewById(R.id.expandIcon)!!
        bodyView = findViewById(R.id.tvBody)!!
        titleView = findViewById(R.id.tvTitle)!!
        iconView = findViewById(R.id.ivIcon)!!
        header = findViewById(R.id.header)!!

        radius = resources.getDimension(R.dimen.alert_corner_radius)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {

            // schedule collapsing once the touch ends; skipped while content is expanded
            MotionEvent.ACTION_UP ->  scheduleCollapse()

            // cancel collapsing as soon as user starts touching the component
            MotionEvent.ACTION_DOWN -> cancelCollapse()
        }

        // The listener sees every event, including the DOWN that cancelled collapse and the UP
        // that scheduled it.
        touchListener?.onTouch(this, ev)

        // An enabled listener undoes the scheduling done on UP, so no collapse stays pending while
        // it is active.
        if (touchListener?.enabled == true) {
            cancelCollapse()
        }

        // Only the listener can make the card take events from its children. Without a listener,
        // the children keep them.
        return touchListener?.consumed ?: false
    }

    fun expand() {
        // A second call does nothing, so the content is never added twice.
        if (expanded) {
            return
        }

        (model as? ActionAlertModel)?.apply {
            cancelCollapse()
            expandIcon.visibility = GONE
            contentFrame.alpha = 1.0F
            // The content gets a dismiss action bound to this view. Once it is added, expanded is
            // true and scheduleCollapse stops posting.
            contentFrame.addView(content.invoke(AlertDismissAction(this@AlertView)))
            expandListener?.invoke()
        }
    }

    fun scheduleCollapse() {
        if (expanded.not()) {
            // Does nothing while the view is detached, because handler is null then. The interval
            // is in milliseconds.
            handler?.postDelayed(collapseTask, model.autoCollapseInterval)
        }
    }

    fun cancelCollapse() {
        handler?.removeCallbacks(collapseTask)
    }


    private fun collapse() {
        // Drops any pending post so that a close tap does not call onDismiss a second time.
        cancelCollapse()
        model.onDismiss.invoke()
    }

    fun setModel(model: AlertModel) {
        this.model = model
        // Styles run first, so the visibility that bind sets wins over anything a style changes.
        model.applyStyles()
        model.bind()
        closeButton.setOnClickListener { collapse() }
    }


    private fun AlertModel.bind() {
        titleView.text = title
        iconView.setImageResource(icon)
        // A null or empty body sets the body view to GONE, so it takes no space.
        if (body?.length ?: 0 > 0) {
            bodyView.text = body
            bodyView.visibility = VISIBLE
        } else {
            bodyView.visibility = GONE
        }

        expandIcon.visibility = when (this) {
            is ActionAlertModel -> VISIBLE
            else -> GONE
        }

        // For InfoBannerConfig this runs the model's onClick, for action alerts it expands, and
        // for other models it does nothing.
        header.setOnClickListener {
            when (this) {
                is InfoBannerConfig -> onClick.invoke()
                is ActionAlertModel -> expand()
            }
        }
    }

    private fun AlertModel.applyStyles() {
        styles.let {
            it.cardStyle.invoke(this@AlertView)
            it.titleStyle.invoke(titleView)
            it.bodyStyle.invoke(bodyView)
            it.closeButtonStyle.invoke(closeButton)
            it.expandIconStyle.invoke(expandIcon)
            it.iconStyle.invoke(iconView)
        }
    }

    companion object {
        /** The collapse its content's dismiss action (AlertDismissAction) runs. */
        @JvmStatic
        fun runCollapse(view: AlertView) = view.collapse()
    }
}

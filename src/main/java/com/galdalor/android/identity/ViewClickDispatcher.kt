package com.galdalor.android.identity

import android.view.View

/** A row's click: hands the row's item to [onClick] (through [NotificationItemBinder.performClick]). */
class ViewClickDispatcher(
    private val onClick: (Any?) -> Any?,
    private val item: NotificationOrigin,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) = NotificationItemBinder.performClick(onClick, item, view)
}

/** A row's long press: hands the row's item to [onLongClick] and consumes the press. */
class ViewLongClickDispatcher(
    private val item: NotificationOrigin,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val onLongClick: (Any?) -> Any?,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean = NotificationItemBinder.performLongClick(onLongClick, item, view)
}

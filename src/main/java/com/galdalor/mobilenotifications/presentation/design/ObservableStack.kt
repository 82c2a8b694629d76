/*
 * Stack that calls onChange after each successful push or pop; other mutators do not notify.
 */
package com.galdalor.mobilenotifications.presentation.design

import java.util.Stack

class ObservableStack<T>(
    private val onChange: () -> Unit
) : Stack<T>() {

    override fun pop(): T = super.pop().also { onChange() }
    override fun push(item: T): T = super.push(item).also { onChange() }
}

/*
 * Gives a DSL shortcut for building PresentationApprovalLogItem, with a marker that keeps nested
 * builder lambdas from implicitly using an outer receiver.
 */
package com.galdalor.android.client.accesscontrolclient2.model

/**
 * A marker annotation for [com.galdalor.android.client.accesscontrolclient2.model.PresentationApprovalLogItem].
 */
@DslMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE, AnnotationTarget.FUNCTION)
internal annotation class PresentationApprovalLogItemDsl

/**
 * Applies the lambda to a new Builder and returns build().
 */
@PresentationApprovalLogItemDsl
inline fun presentationApprovalLogItem(initializer: @PresentationApprovalLogItemDsl PresentationApprovalLogItem.Builder.() -> Unit): PresentationApprovalLogItem = PresentationApprovalLogItem.Builder().apply(initializer).build()

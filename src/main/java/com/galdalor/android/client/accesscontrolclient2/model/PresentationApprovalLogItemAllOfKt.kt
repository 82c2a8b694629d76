/*
 * Gives a DSL shortcut for building PresentationApprovalLogItemAllOf, and the DSL marker stops
 * nested builder lambdas from implicitly reaching an outer receiver.
 */
package com.galdalor.android.client.accesscontrolclient2.model

/**
 * A marker annotation for [com.galdalor.android.client.accesscontrolclient2.model.PresentationApprovalLogItemAllOf].
 */
@DslMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE, AnnotationTarget.FUNCTION)
internal annotation class PresentationApprovalLogItemAllOfDsl

/**
 * Runs the lambda on a fresh Builder, then returns build().
 */
@PresentationApprovalLogItemAllOfDsl
inline fun presentationApprovalLogItemAllOf(initializer: @PresentationApprovalLogItemAllOfDsl PresentationApprovalLogItemAllOf.Builder.() -> Unit): PresentationApprovalLogItemAllOf = PresentationApprovalLogItemAllOf.Builder().apply(initializer).build()

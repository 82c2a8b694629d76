/*
 * Gives each payment journey step a builder-style entry point. Each function creates that step's
 * Builder, runs the caller's block with the builder as receiver, and returns the result of
 * build(). The buildUpon overloads start instead from the builder that an existing instance's
 * buildUpon() returns. Custom also passes the reified Fragment type's Class to its builder.
 */
package com.galdalor.android.retail.journey.payments.configuration

import androidx.fragment.app.Fragment

/**
 * With an empty block, this returns a Completion built entirely from the builder's defaults.
 */
public inline fun Completion(block: Completion.Builder.() -> Unit): Completion =
    Completion.Builder().apply(block).build()

public inline fun ToPartySelection(block: ToPartySelection.Builder.() -> Unit): ToPartySelection =
    ToPartySelection.Builder().apply(block).build()

public inline fun FromPartySelection(block: FromPartySelection.Builder.() -> Unit): FromPartySelection =
    FromPartySelection.Builder().apply(block).build()

public inline fun ContactSelection(block: ContactSelection.Builder.() -> Unit): ContactSelection =
    ContactSelection.Builder().apply(block).build()

public inline fun AddContact(block: AddContact.Builder.() -> Unit): AddContact =
    AddContact.Builder().apply(block).build()

public inline fun Form(block: Form.Builder.() -> Unit): Form = Form.Builder().apply(block).build()

/**
 * For example, a block that sets only title changes that one text, and the other nine fields keep
 * the builder's string-resource defaults.
 */
public inline fun SecurityQuestionAnswer(
    block: SecurityQuestionAnswer.Builder.() -> Unit
): SecurityQuestionAnswer = SecurityQuestionAnswer.Builder().apply(block).build()

public inline fun Review(block: Review.Builder.() -> Unit): Review = Review.Builder().apply(block).build()

/**
 * The call inside has no arguments, so it resolves to the member buildUpon(), not back to this
 * extension.
 */
public inline fun Completion.buildUpon(block: Completion.Builder.() -> Unit): Completion =
    buildUpon().apply(block).build()

public inline fun ToPartySelection.buildUpon(block: ToPartySelection.Builder.() -> Unit): ToPartySelection =
    buildUpon().apply(block).build()

public inline fun FromPartySelection.buildUpon(block: FromPartySelection.Builder.() -> Unit): FromPartySelection =
    buildUpon().apply(block).build()

public inline fun ContactSelection.buildUpon(block: ContactSelection.Builder.() -> Unit): ContactSelection =
    buildUpon().apply(block).build()

public inline fun AddContact.buildUpon(block: AddContact.Builder.() -> Unit): AddContact =
    buildUpon().apply(block).build()

public inline fun Form.buildUpon(block: Form.Builder.() -> Unit): Form = buildUpon().apply(block).build()

public inline fun SecurityQuestionAnswer.buildUpon(
    block: SecurityQuestionAnswer.Builder.() -> Unit
): SecurityQuestionAnswer = buildUpon().apply(block).build()

public inline fun Review.buildUpon(block: Review.Builder.() -> Unit): Review = buildUpon().apply(block).build()

/**
 * Because T is reified, the inline call site can hand T::class.java to Custom.Builder.
 */
public inline fun <reified T : Fragment> Custom(block: Custom.Builder.() -> Unit): Custom {
    return Custom.Builder(T::class.java).apply(block).build()
}

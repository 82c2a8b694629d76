/*
 * Gives Kotlin builder-block entry points for form fields. Each factory makes a builder, runs the
 * caller's block with that builder as receiver, then returns what build() produces, so the block's
 * settings must all be made before build. The buildUpon variants keep the same order but start
 * from the builder that the field's own buildUpon method returns. JvmName fixes the Java class
 * name as FormFieldsKt.
 */
@file:JvmName("FormFieldsKt")

package com.galdalor.android.retail.journey.payments.configuration

import android.view.View
import com.galdalor.android.identity.PaymentFormHandler

/**
 * Being reified lets the function pass T's Class to the builder, so callers write
 * CustomField<MyView> { } without a class argument; T must be a View that also implements
 * PaymentFormHandler.
 */
inline fun <reified T> CustomField(
    block: CustomField.Builder<T>.() -> Unit,
): CustomField<T> where T : View, T : PaymentFormHandler {
    val builder = CustomField.Builder(T::class.java)
    block.invoke(builder)
    return builder.build()
}

public fun AmountInput(block: AmountInput.Builder.() -> Unit): AmountInput {
    val builder = AmountInput.Builder()
    block.invoke(builder)
    return builder.build()
}

/**
 * FromPaymentPartySelector and ToPaymentPartySelector both return PaymentPartySelector; they
 * differ only in which builder type the block configures.
 */
public fun FromPaymentPartySelector(
    block: PaymentPartySelector.FromPartySelectorBuilder.() -> Unit,
): PaymentPartySelector {
    val builder = PaymentPartySelector.FromPartySelectorBuilder()
    block.invoke(builder)
    return builder.build()
}

public fun PaymentPartySelector(block: PaymentPartySelector.Builder.() -> Unit): PaymentPartySelector {
    val builder = PaymentPartySelector.Builder()
    block.invoke(builder)
    return builder.build()
}

public fun RemittanceInfoInput(block: RemittanceInfoInput.Builder.() -> Unit): RemittanceInfoInput {
    val builder = RemittanceInfoInput.Builder()
    block.invoke(builder)
    return builder.build()
}

public fun ToPaymentPartySelector(
    block: PaymentPartySelector.ToPartySelectorBuilder.() -> Unit,
): PaymentPartySelector {
    val builder = PaymentPartySelector.ToPartySelectorBuilder()
    block.invoke(builder)
    return builder.build()
}

/**
 * Starts from a new builder holding this instance's values, so the block only needs to set what
 * changes.
 */
public inline fun AmountInput.buildUpon(block: AmountInput.Builder.() -> Unit): AmountInput {
    val builder = buildUpon()
    block.invoke(builder)
    return builder.build()
}

/**
 * Starts from buildUponFromSelector, so the block sees FromPartySelectorBuilder's members; the
 * to-selector variant below mirrors it.
 */
public inline fun PaymentPartySelector.buildUponFromSelector(
    block: PaymentPartySelector.FromPartySelectorBuilder.() -> Unit,
): PaymentPartySelector {
    val builder = buildUponFromSelector()
    block.invoke(builder)
    return builder.build()
}

public inline fun PaymentPartySelector.buildUponToSelector(
    block: PaymentPartySelector.ToPartySelectorBuilder.() -> Unit,
): PaymentPartySelector {
    val builder = buildUponToSelector()
    block.invoke(builder)
    return builder.build()
}

public inline fun PaymentPartySelector.buildUpon(block: PaymentPartySelector.Builder.() -> Unit): PaymentPartySelector {
    val builder = buildUpon()
    block.invoke(builder)
    return builder.build()
}

public inline fun RemittanceInfoInput.buildUpon(
    block: RemittanceInfoInput.Builder.() -> Unit,
): RemittanceInfoInput {
    val builder = buildUpon()
    block.invoke(builder)
    return builder.build()
}

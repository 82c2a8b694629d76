/*
 * Offers a top-level create function that runs the given block on a fresh Builder and returns what
 * it builds.
 */
@file:JvmName("ServiceAgreementParticipantsGetResponseBodyAllOfKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

fun create(initializer: ServiceAgreementParticipantsGetResponseBodyAllOf.Builder.() -> Unit): ServiceAgreementParticipantsGetResponseBodyAllOf
= ServiceAgreementParticipantsGetResponseBodyAllOf.Builder().apply { initializer() }.build()

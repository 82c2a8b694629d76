/*
 * Builds a SelectedContactDto from a block run on a new Builder; fields left unset stay null.
 */
@file:JvmName("SelectedContactDtoKt")

package com.galdalor.android.client.paymentorderclient2.model

fun selectedContactDto(initializer: SelectedContactDto.Builder.() -> Unit) =
    SelectedContactDto.Builder().apply(initializer).build()

/*
 * Runs the block on a new SavingsAccount.Builder, then returns its build() result.
 */
@file:JvmName("SavingsAccountKt")

package com.galdalor.android.client.arrangementclient2.model

inline fun buildSavingsAccount(initializer: SavingsAccount.Builder.() -> Unit): SavingsAccount =
    SavingsAccount.Builder().also(initializer).build()

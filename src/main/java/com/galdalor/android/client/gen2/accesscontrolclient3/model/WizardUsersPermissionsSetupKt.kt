/*
 * Gives a builder-style initializer block that fills a fresh Builder and then builds it.
 */
@file:JvmName("WizardUsersPermissionsSetupKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

public fun wizardUsersPermissionsSetup(initializer: WizardUsersPermissionsSetup.Builder.() ->
    Unit): WizardUsersPermissionsSetup = WizardUsersPermissionsSetup.Builder().apply(initializer).build()

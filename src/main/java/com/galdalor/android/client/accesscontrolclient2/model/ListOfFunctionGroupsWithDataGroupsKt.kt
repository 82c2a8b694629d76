/*
 * Builds a ListOfFunctionGroupsWithDataGroups from a lambda that configures its Builder; build
 * throws if the lambda never sets items.
 */
@file:JvmName("ListOfFunctionGroupsWithDataGroupsKt")

package com.galdalor.android.client.accesscontrolclient2.model

fun buildListOfFunctionGroupsWithDataGroups(initializer: ListOfFunctionGroupsWithDataGroups.Builder.() -> Unit):
        ListOfFunctionGroupsWithDataGroups = ListOfFunctionGroupsWithDataGroups.Builder()
        .apply(initializer)
        .build()

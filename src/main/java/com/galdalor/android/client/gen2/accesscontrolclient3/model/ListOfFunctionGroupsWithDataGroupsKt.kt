/*
 * Creates a ListOfFunctionGroupsWithDataGroups by running the initializer on a new Builder;
 * build() throws if items stays unset.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model


public fun buildListOfFunctionGroupsWithDataGroups(initializer:
    ListOfFunctionGroupsWithDataGroups.Builder.() -> Unit) : ListOfFunctionGroupsWithDataGroups {
  val builder = ListOfFunctionGroupsWithDataGroups.Builder()
  initializer.invoke(builder)
  return builder.build()
}

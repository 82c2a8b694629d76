package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Throws if the initializer leaves items unset, because build requires it.
 */
public fun buildListOfFunctionGroupsWithDataGroups(initializer:
    SingleArgBlock<ListOfFunctionGroupsWithDataGroups.Builder>) : ListOfFunctionGroupsWithDataGroups {
  val builder = ListOfFunctionGroupsWithDataGroups.Builder()
  initializer.invoke(builder)
  return builder.build()
}

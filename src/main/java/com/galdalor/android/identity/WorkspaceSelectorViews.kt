package com.galdalor.android.identity

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * The configuration key a router hands a workspaces screen in its arguments (`configurationName`, as
 * WorkspaceSwitcherBottomSheet.createArguments puts it); blank without one, which takes the configuration
 * registered without a name.
 */
fun Fragment.routerKey(): ReadOnlyProperty<Fragment, String> =
    ReadOnlyProperty { fragment, _ -> fragment.arguments?.getString("configurationName").orEmpty() }

/** A workspace's initials: the first letters of its first two words, upper case ("Ana García" gives "AG"). */
fun String.initialsOf(): String =
    split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }

fun View.setClickListener(listener: (View) -> Unit) = setOnClickListener(listener)

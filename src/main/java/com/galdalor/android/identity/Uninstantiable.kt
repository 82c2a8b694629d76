/*
 * Class with only a private constructor and no members, so nothing can construct it.
 */
package com.galdalor.android.identity

class Uninstantiable private constructor()

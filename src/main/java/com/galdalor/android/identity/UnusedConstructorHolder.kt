/*
 * A class with only a private constructor, so other code cannot create it.
 */
package com.galdalor.android.identity

class UnusedConstructorHolder private constructor()

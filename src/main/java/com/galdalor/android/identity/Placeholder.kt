/*
 * Its private constructor stops any code outside the class from creating instances.
 */
package com.galdalor.android.identity

class Placeholder private constructor()

/*
 * A class with no members whose private constructor blocks creating it from outside.
 */
package com.galdalor.android.identity

class HiddenConstructorHolder private constructor() {

}

/*
 * Defines an empty type used as the parameter of BooleanStateController's public constructor.
 */
package com.galdalor.android.identity;

final class AccessMarker {
}

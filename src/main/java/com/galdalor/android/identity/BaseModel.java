/*
 * Empty abstract base type with no members, so subclasses inherit nothing from it.
 */
package com.galdalor.android.identity;

public abstract class BaseModel {
}

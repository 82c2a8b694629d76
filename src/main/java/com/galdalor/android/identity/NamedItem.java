/*
 * Named element exposing its label, name and actual name.
 */
package com.galdalor.android.identity;

public interface NamedItem extends NamedElement {
    @Override
    String getLabel();

    String getName();

    String getActualName();
}

/*
 * Animatable "childrenAlpha" property for a ViewGroup. The value lives in a view tag, and setting
 * it pushes the same alpha onto the group's children, so an animator can fade the children without
 * touching the group's own alpha.
 */
package com.galdalor.android.identity;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class ChildrenAlphaProperty extends Property {
  public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

  private ChildrenAlphaProperty(String name) {
    super(Float.class, name);
  }

  @NonNull
  public Float getChildrenAlpha(@NonNull ViewGroup instance) {
    Float value = (Float) instance.getTag(com.google.android.material.R.id.mtrl_internal_children_alpha_tag);

    if (value != null) {
      return value;
    }

    // With no tag, the property was never set on this group, so full opacity is reported.
    return 1.0F;
  }

  public void setChildrenAlpha(@NonNull ViewGroup viewGroup, @NonNull Float value) {
    viewGroup.setTag(com.google.android.material.R.id.mtrl_internal_children_alpha_tag, value);
    int childCount = viewGroup.getChildCount();

    // Only the direct children present now are updated; nested descendants and children added
    // later keep their own alpha.
    for (int i = 0; i < childCount; i++) {
      viewGroup.getChildAt(i).setAlpha(value);
    }
  }

  @Override
  @NonNull
  public Object get(@NonNull Object obj) {
    return Float.valueOf(this.getChildrenAlpha((ViewGroup) obj));
  }

  @Override
  public void set(@NonNull Object obj, @NonNull Object value) {
    this.setChildrenAlpha((ViewGroup) obj, (Float) value);
  }
}

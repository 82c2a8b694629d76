package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.utility.nullability.MaybeNull;

/**
 * A type list representing a list of types represented by {@link Class} objects.
 */
public final class ClassTypeList extends TypeDescriptionListBase {
  /**
   * The types represented by this list.
   */
  private final List<? extends Class<?>> classes;

  /**
   * Creates a new list of classes.
   *
   * @param classes The classes this list represents.
   */
  public ClassTypeList(Class<?>... classes) {
    // Arrays.asList wraps the given array, so later changes to that array show through this list.
    this(Arrays.asList(classes));
  }

  /**
   * Creates a new list of classes.
   *
   * @param classes The classes this list represents.
   */
  public ClassTypeList(List<? extends Class<?>> classes) {
    this.classes = classes;
  }

  /**
   * Returns an array of names of the types that this list represents.
   *
   * @return An array containing the names of the types.
   */
  @Override
  @MaybeNull
  public String[] toNameArray() {
    int size = classes.size();
    String[] name = new String[size];
    int index = 0;
    // Names follow the list's iteration order, one per class.
    for (Class<?> type : classes) {
      name[index++] = AsmTypes.nameOf(type);
    }
    return size == 0 ? net.bytebuddy.description.type.r3.S : name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TypeDescription get(int index) {
    // Converts the class on every call; nothing is cached.
    return net.bytebuddy.description.type.q.m2(classes.get(index));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int size() {
    return classes.size();
  }
}

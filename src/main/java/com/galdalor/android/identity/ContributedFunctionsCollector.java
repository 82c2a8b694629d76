/*
 * One-argument function that gathers descriptors for a name from owner into a LinkedHashSet. It
 * passes that set to c4a.l and owner.s, then returns the ps3.Q5 result of the chain reached
 * through owner.x().
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

public final class ContributedFunctionsCollector extends x0a implements x88 {

  final c4a owner;

  public ContributedFunctionsCollector(c4a owner) {
    super(1);
    this.owner = owner;
  }

  @NotNull
  public final Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> collectFunctions(@NotNull yqb name) {
    qa9.p(name, "name");
    // The set drops duplicate descriptors while keeping first-seen order, and stays mutable for
    // the next two calls.
    LinkedHashSet functions = new LinkedHashSet<>((Collection) c4a.j(owner).invoke(name));
    c4a.l(owner, functions);
    owner.s(functions, name);
    return ps3.Q5((Iterable) owner.x().a().r().g(owner.x(), functions));
  }

  @Override
  public Object invoke(Object obj) {
    return collectFunctions((yqb) obj);
  }
}

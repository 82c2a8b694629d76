/*
 * Deferred loader that yields a list of c11 for the stored metadata proto. It obtains a hbe
 * container through the q4b loader; when one exists, the alternative flag picks between two
 * lookups on that container and proto, whose result ps3.Q5 turns into the returned list.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProtoAnnotationsLoader extends x0a implements v88 {

  final q4b loader;

  final boolean alternative;

  final kotlin.reflect.jvm.internal.impl.metadata.n proto;

  public ProtoAnnotationsLoader(q4b loader, boolean alternative, kotlin.reflect.jvm.internal.impl.metadata.n proto) {
    super(0);
    this.loader = loader;
    this.alternative = alternative;
    this.proto = proto;
  }

  @Override
  @NotNull
  public final List<c11> invoke() {
    List<c11> list;
    hbe container = q4b.a(loader, q4b.b(loader).e());
    if (container != null) {
      // the flag selects which of the two annotation lookups is used
      if (alternative) {
        list = ps3.Q5(q4b.b(loader).c().d().h(container, proto));
      } else {
        list = ps3.Q5(q4b.b(loader).c().d().b(container, proto));
      }
    } else {
      list = null;
    }
    // A null list, set only when no container was found, is replaced by bs3.E().
    return list == null ? bs3.E() : list;
  }
}

/*
 * Resolves a dependency from a Koin scope by using the numeric kind to pick one
 * DependencyFactories method, which gets the stored argument and the scope.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
public final class IndexedDispatcher
  implements Resolver6 {
  public final int kind;
  public final Object argument;

  public IndexedDispatcher(Object argument, int kind) {
    super();
    this.kind = kind;
    this.argument = argument;
  }

  @Override
  public final Object resolve(Scope scope) {
    switch (this.kind) {
      case 0: 
        return DependencyFactories.provideValue(this.argument, scope);
      case 1: 
        return DependencyFactories.provideInstance(this.argument, scope);
      case 2: 
        return DependencyFactories.provideFactory(this.argument, scope);
      case 3: 
        return DependencyFactories.provideSingleton(this.argument, scope);
      case 4: 
        return DependencyFactories.provideLazy(this.argument, scope);
    } 
    // Any kind outside 0 to 4, such as 7, lands here and needs a DependencyType2 argument,
    // otherwise the cast throws.
    return InstanceCreator.createInstance((DependencyType2)this.argument, scope);
  }
}

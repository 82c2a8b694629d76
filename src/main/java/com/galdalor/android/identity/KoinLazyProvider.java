package com.galdalor.android.identity;

public final class KoinLazyProvider extends LambdaBase implements NoArgBlock {

  final KoinComponentHolder component;
  final TextSource qualifier;
  final NoArgBlock parameters;

  public KoinLazyProvider(KoinComponentHolder component, TextSource qualifier, NoArgBlock parameters) {
    super(0);
    this.component = component;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  /**
   * Resolves ConfigRepository from the root scope on every call, with the stored qualifier and
   * parameters; nothing is cached here.
   */
  @Override
  public final Object invoke() {
    KoinContainer koin = this.component.getKoin();
    TextSource qualifier = this.qualifier;
    NoArgBlock parameters = this.parameters;
    return koin.getScopeRegistry().getRootScope().get(KotlinClasses.of(ConfigRepository.class), qualifier, parameters);
  }
}

package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsJourney;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

/**
 * Registers the journey's single {@link AccountModel} definition in the account statements scope.
 */
public final class AccountStatementsModule extends Lambda implements Function1 {
    final AccountStatementsJourney journey;

    public AccountStatementsModule(AccountStatementsJourney journey) {
        super(1);
        this.journey = journey;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ModuleBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ModuleBuilder module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AccountStatementsJourney journey = this.journey;
        // Definitions added below belong to the AccountStatementsJourneyScope scope, not to the
        // module root.
        DefinitionRegistry definitionRegistry = new DefinitionRegistry(
                new ClassQualifier(Reflection.getOrCreateKotlinClass(AccountStatementsJourneyScope.class)), false, null, 6, null);
        ScopeDefinitionDsl scopeDefinitionDsl = new ScopeDefinitionDsl(definitionRegistry);
        // The journey's instance id becomes the definition's qualifier, so any lookup of
        // AccountModel must use the same id.
        StatementsInstanceId statementsInstanceId = FragmentArgumentsKt.getAccountStatementsInstanceId(journey);
        AccountStatementsModuleLambda accountStatementsModuleLambda = new AccountStatementsModuleLambda(journey);
        ModuleAccessor accessor = ModuleAccessor.INSTANCE;
        DefinitionRegistry scopeDefinition = scopeDefinitionDsl.getScopeDefinition();
        DefinitionOptions definitionOptions = new DefinitionOptions(false, false);
        // With no secondary types, the model resolves only as AccountModel, not as any of its
        // supertypes.
        List secondaryTypes = CollectionsKt.emptyList();
        // Kind.Single keeps one AccountModel per scope instance, created by the journey lambda.
        ParcelHelper.addChildEntry(scopeDefinition,
                new BeanDefinition(scopeDefinition, Reflection.getOrCreateKotlinClass(AccountModel.class), statementsInstanceId,
                        accountStatementsModuleLambda, Kind.Single, secondaryTypes, definitionOptions, null, null, 384, null),
                false, 2, null, module, definitionRegistry);
    }
}

/*
 * Builds a two-item list of quick action button configurations, the first action and then the
 * second, from the account service of the account list mapper. Each invocation reads the
 * configuration again and returns a new list.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class TypeListProvider extends Lambda implements Function0 {
    final AccountListMapper this$0;

    public TypeListProvider(AccountListMapper accountListMapper) {
        super(0);
        this.this$0 = accountListMapper;
    }

    @Override
    @NotNull
    public final List<QuickActionButtonConfiguration> invoke() {
        return CollectionsKt.listOf(new QuickActionButtonConfiguration[]{AccountListMapper.accountServiceOf(this.this$0).getQuickActionsConfiguration().getFirstAction(), AccountListMapper.accountServiceOf(this.this$0).getQuickActionsConfiguration().getSecondAction()});
    }
}

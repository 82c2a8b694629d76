/*
 * Builder block that clears the notes value of a NotesFilterOption builder by setting it to null,
 * which makes the built option report itself empty. One shared INSTANCE serves every caller, since
 * the block keeps no state of its own.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearNotesConfigurer extends Lambda implements Function1 {
    public static final ClearNotesConfigurer INSTANCE = new ClearNotesConfigurer();

    public ClearNotesConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        apply((NotesFilterOption.NotesFilterOptionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void apply(@NotNull NotesFilterOption.NotesFilterOptionBuilder notesFilterOptionBuilder) {
        Intrinsics.checkNotNullParameter(notesFilterOptionBuilder, "$this$NotesFilterOption");
        notesFilterOptionBuilder.setNotes((Integer) null);
    }
}

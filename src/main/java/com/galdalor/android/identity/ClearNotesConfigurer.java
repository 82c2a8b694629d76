package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ClearNotesConfigurer extends LambdaBase implements SingleArgBlock {
    public static final ClearNotesConfigurer INSTANCE = new ClearNotesConfigurer();

    public ClearNotesConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        apply((NotesFilterOption.NotesFilterOptionBuilder) obj);
        return KotlinUnit.UNIT;
    }

    /**
     * Clearing notes makes the built option empty; reset relies on this.
     */
    public final void apply(@NotNull NotesFilterOption.NotesFilterOptionBuilder notesFilterOptionBuilder) {
        Intrinsics.p(notesFilterOptionBuilder, "$this$NotesFilterOption");
        notesFilterOptionBuilder.setNotes((Integer) null);
    }
}

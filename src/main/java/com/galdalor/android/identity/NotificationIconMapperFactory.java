package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless, so the single INSTANCE serves every registration. Each create call still returns a
 * new NotificationIconMapper.
 */
public final class NotificationIconMapperFactory extends x0a implements l98 {
    public static final NotificationIconMapperFactory INSTANCE = new NotificationIconMapperFactory();

    public NotificationIconMapperFactory() {
        super(2);
    }

    @NotNull
    public final l98 create(@NotNull dhf $this$single, @NotNull v26 it) {
        qa9.p($this$single, "$this$single");
        qa9.p(it, "it");
        return new NotificationIconMapper();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }
}

package com.google.gson.jpush.a;

import com.google.gson.internal.Excluder;

import java.lang.reflect.Field;

/** Exclusions, handed on to Gson's Excluder. */
public final class s {
    private final Excluder a = Excluder.DEFAULT;

    public boolean a(Class<?> type, boolean serialize) {
        return this.a.excludeClass(type, serialize);
    }

    public boolean a(Field field, boolean serialize) {
        return this.a.excludeField(field, serialize);
    }
}

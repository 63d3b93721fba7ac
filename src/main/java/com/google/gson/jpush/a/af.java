package com.google.gson.jpush.a;

import com.google.gson.internal.Primitives;

import java.lang.reflect.Type;

/** Primitive types, handed on to Gson's. */
public final class af {
    public static boolean a(Type type) {
        return Primitives.isPrimitive(type);
    }
}

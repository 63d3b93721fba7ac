package com.google.gson.jpush.b;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class a<T> {
    public final TypeToken<T> c;

    public a(TypeToken<T> token) {
        this.c = token;
    }

    public static a<?> a(Type type) {
        return new a<>(TypeToken.get(type));
    }

    public Class<? super T> a() {
        return this.c.getRawType();
    }

    public Type b() {
        return this.c.getType();
    }
}

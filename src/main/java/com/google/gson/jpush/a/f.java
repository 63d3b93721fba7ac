package com.google.gson.jpush.a;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.jpush.b.a;

import java.util.Collections;

/** Object constructors, handed on to Gson's. */
public final class f {
    private final ConstructorConstructor a = new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList());

    public <T> ObjectConstructor<T> a(a<T> token) {
        return this.a.get(token.c);
    }
}

package com.google.gson.jpush.a.a;

import com.google.gson.jpush.a.f;
import com.google.gson.jpush.al;
import com.google.gson.jpush.am;
import com.google.gson.jpush.k;

final class g {
    static al<?> a(f constructors, k context, com.google.gson.jpush.b.a<?> token,
            com.google.gson.jpush.annotations.b annotation) {
        Object value = constructors.a(com.google.gson.jpush.b.a.a(annotation.a())).construct();
        if (value instanceof al) {
            return (al<?>) value;
        }
        if (value instanceof am) {
            return ((am) value).a(context, token);
        }
        throw new IllegalArgumentException("not an adapter or an adapter factory: " + annotation.a().getName());
    }
}

/*
 * Turns a @JsonAdapter annotation into the adapter to use. It builds an instance of the named
 * class through the constructor registry and returns it directly if it is a TypeAdapter. If it is
 * a factory, it asks it for an adapter for the token. Otherwise it throws
 * IllegalArgumentException.
 */
package com.google.gson.jpush.a.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

final class JsonAdapterAnnotations {
    static TypeAdapter<?> getTypeAdapter(ConstructorConstructor constructors, Gson context, TypeToken<?> token, JsonAdapter annotation) {
        Object value = constructors.get(TypeToken.get(annotation.value())).construct();
        if (value instanceof TypeAdapter) {
            return (TypeAdapter<?>) value;
        }
        if (value instanceof TypeAdapterFactory) {
            return ((TypeAdapterFactory) value).create(context, token);
        }
        throw new IllegalArgumentException("not an adapter or an adapter factory: " + annotation.value().getName());
    }
}

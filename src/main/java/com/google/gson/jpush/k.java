package com.google.gson.jpush;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** The context: Gson's adapters, with q in place of its reflective one. */
public final class k {
    private final Gson a;

    public k(final am factory) {
        this.a = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                TypeAdapter<T> adapter = gson.getDelegateAdapter(this, type);
                return adapter instanceof ReflectiveTypeAdapterFactory.Adapter
                        ? factory.a(k.this, new com.google.gson.jpush.b.a<T>(type)) : adapter;
            }
        }).create();
    }

    public <T> al<T> a(com.google.gson.jpush.b.a<T> token) {
        final TypeAdapter<T> adapter = this.a.getAdapter(token.c);
        if (adapter instanceof al) {
            return (al<T>) adapter;
        }
        return new al<T>() {
            @Override
            public void write(JsonWriter writer, T value) throws IOException {
                adapter.write(writer, value);
            }

            @Override
            public T read(JsonReader reader) throws IOException {
                return adapter.read(reader);
            }
        };
    }
}

package com.google.gson.jpush.a.a;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class t {
    final String g;
    final boolean h;
    final boolean i;

    protected t(String name, boolean serialize, boolean deserialize) {
        this.g = name;
        this.h = serialize;
        this.i = deserialize;
    }

    abstract void a(JsonWriter writer, Object value) throws IOException, IllegalAccessException;

    abstract void a(JsonReader reader, Object value) throws IOException, IllegalAccessException;
}

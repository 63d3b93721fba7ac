package com.google.gson.jpush.a.a;

import com.google.gson.jpush.al;
import com.google.gson.jpush.k;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;

final class r extends t {
    private final Field a;
    private final boolean b;
    private final al c;

    r(q factory, String name, boolean serialize, boolean deserialize, k context, Field field,
            com.google.gson.jpush.b.a token, boolean primitive) {
        super(name, serialize, deserialize);
        this.a = field;
        this.b = primitive;
        this.c = q.access$5500(factory, context, field, token);
    }

    @Override
    void a(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
        this.c.write(writer, this.a.get(value));
    }

    @Override
    void a(JsonReader reader, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = this.c.read(reader);
        // a primitive keeps its value where the JSON gives null
        if (fieldValue != null || !this.b) {
            this.a.set(value, fieldValue);
        }
    }
}

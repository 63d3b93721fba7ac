package com.google.gson.jpush.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.jpush.a.f;
import com.google.gson.jpush.al;
import com.google.gson.jpush.am;
import com.google.gson.jpush.annotations.b;
import com.google.gson.jpush.annotations.c;
import com.google.gson.jpush.b.a;
import com.google.gson.jpush.k;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.junit.Test;

public class QTest {
    static class Upper extends al<String> {
        public void write(JsonWriter writer, String value) throws IOException {
            writer.value(value.toUpperCase());
        }

        public String read(JsonReader reader) throws IOException {
            return reader.nextString().toLowerCase();
        }
    }

    static class UpperFactory implements am {
        public <T> al<T> a(k context, a<T> token) {
            return (al<T>) new Upper();
        }
    }

    static class Hero {
        @c(a = "hero_name", b = "name") String name;
        @b(a = Upper.class) String title = "queen";
        @b(a = UpperFactory.class) String motto = "go";
        transient int secret = 7;
        int level = 3;
        Hero friend;
    }

    static class Twice {
        @c(a = "Level") int rank;
        int level;
    }

    static class Wrong {
        @b(a = Object.class) String name;
    }

    private <T> al<T> adapter(Class<T> type) {
        q factory = new q(new f(), FieldNamingPolicy.UPPER_CAMEL_CASE::translateName, new com.google.gson.jpush.a.s());
        return factory.a(new k(factory), new a<T>(TypeToken.get(type)));
    }

    @Test
    public void writesAndReadsBoundFields() throws IOException {
        Hero hero = new Hero();
        hero.name = "ann";
        hero.secret = 9;
        hero.friend = new Hero();
        assertEquals("{\"hero_name\":\"ann\",\"Title\":\"QUEEN\",\"Motto\":\"GO\",\"Level\":3,\"Friend\":{\"hero_name\":null,"
                + "\"Title\":\"QUEEN\",\"Motto\":\"GO\",\"Level\":3,\"Friend\":null}}", adapter(Hero.class).toJson(hero));
        hero = adapter(Hero.class).fromJson("{\"name\":\"cy\",\"Title\":\"KING\",\"secret\":1,\"Level\":null,\"x\":1,\"Friend\":{\"Level\":8}}");
        assertEquals("cy king go 7 3 8", hero.name + " " + hero.title + " " + hero.motto + " " + hero.secret + " " + hero.level
                + " " + hero.friend.level);
    }

    @Test
    public void rejectsTwoFieldsOfOneNameAndAnAnnotatedNonAdapter() {
        assertThrows(IllegalArgumentException.class, () -> adapter(Twice.class));
        assertThrows(IllegalArgumentException.class, () -> adapter(Wrong.class));
    }
}

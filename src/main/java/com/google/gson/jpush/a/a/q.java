package com.google.gson.jpush.a.a;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class q implements com.google.gson.jpush.am {
    private static final String z;
    final com.google.gson.jpush.a.f a_4;
    private final com.google.gson.jpush.j b_3;
    private final com.google.gson.jpush.a.s c;

    private List<String> a(Field field) {
        com.google.gson.jpush.j naming = this.b_3;
        com.google.gson.jpush.annotations.c annotation = field.getAnnotation(com.google.gson.jpush.annotations.c.class);
        List<String> linkedList = new LinkedList<>();
        if (annotation == null) {
            linkedList.add(naming.a(field));
        } else {
            linkedList.add(annotation.a());
            for (String name : annotation.b()) {
                linkedList.add(name);
            }
        }
        return linkedList;
    }

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        // each char is XORed with a key that repeats every five positions
        while (length > i) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 76;
                    break;
                case 1:
                    key = 63;
                    break;
                case 2:
                    key = 91;
                    break;
                case 3:
                    key = 10;
                    break;
                default:
                    key = 5;
                    break;
            }
            chars[i] = (char) (key ^ chars[i]);
            i++;
        }
        z = new String(chars).intern();
    }

    public q(com.google.gson.jpush.a.f constructors, com.google.gson.jpush.j naming, com.google.gson.jpush.a.s exclusions) {
        this.a_4 = constructors;
        this.b_3 = naming;
        this.c = exclusions;
    }

    static com.google.gson.jpush.al access$5500(q factory, com.google.gson.jpush.k context, Field field,
            com.google.gson.jpush.b.a token) {
        // an adapter named by the field's annotation wins over the one the context provides
        com.google.gson.jpush.annotations.b annotation = field.getAnnotation(com.google.gson.jpush.annotations.b.class);
        if (annotation != null) {
            com.google.gson.jpush.al adapter = g.a(factory.a_4, context, token, annotation);
            if (adapter != null) {
                return adapter;
            }
        }
        return context.a(token);
    }

    private boolean a(Field field, boolean serialize) {
        com.google.gson.jpush.a.s exclusions = this.c;
        return (exclusions.a(field.getType(), serialize) || exclusions.a(field, serialize)) ? false : true;
    }

    private Map<String, t> a(com.google.gson.jpush.k context, com.google.gson.jpush.b.a<?> token, Class<?> raw) {
        Map<String, t> hashMap = new LinkedHashMap<>();
        if (raw.isInterface()) {
            return hashMap;
        }
        Type declaredType = token.b();
        Class<?> current = raw;
        while (current != Object.class) {
            for (Field field : current.getDeclaredFields()) {
                boolean serialize = a(field, true);
                boolean deserialize = a(field, false);
                if (serialize || deserialize) {
                    field.setAccessible(true);
                    Type fieldType = com.google.gson.jpush.a.b.a(token.b(), current, field.getGenericType());
                    List<String> fieldNames = a(field);
                    t previous = null;
                    int i = 0;
                    while (i < fieldNames.size()) {
                        String name = fieldNames.get(i);
                        if (i != 0) {
                            serialize = false;
                        }
                        com.google.gson.jpush.b.a fieldToken = com.google.gson.jpush.b.a.a(fieldType);
                        boolean primitive = com.google.gson.jpush.a.af.a((Type) fieldToken.a());
                        t bound = new r(this, name, serialize, deserialize, context, field, fieldToken, primitive);
                        t replaced = hashMap.put(name, bound);
                        // keep the first name that was already taken
                        if (previous == null) {
                            previous = replaced;
                        }
                        i++;
                    }
                    if (previous != null) {
                        throw new IllegalArgumentException(declaredType + z + previous.g);
                    }
                }
            }
            token = com.google.gson.jpush.b.a.a(com.google.gson.jpush.a.b.a(token.b(), current, current.getGenericSuperclass()));
            current = token.a();
        }
        return hashMap;
    }

    @Override
    public final <T> com.google.gson.jpush.al<T> a(com.google.gson.jpush.k context, com.google.gson.jpush.b.a<T> token) {
        Class<? super T> raw = token.a();
        if (Object.class.isAssignableFrom(raw)) {
            return new s<T>(this.a_4.a(token), a(context, token, raw), (byte) 0);
        }
        return null;
    }
}

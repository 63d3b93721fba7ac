package com.google.gson.jpush;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

public interface j extends FieldNamingStrategy {
    default String a(Field field) {
        return translateName(field);
    }
}

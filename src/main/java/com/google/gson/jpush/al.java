package com.google.gson.jpush;

import com.google.gson.TypeAdapter;

public abstract class al<T> extends TypeAdapter<T> {
}

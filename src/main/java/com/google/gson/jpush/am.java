package com.google.gson.jpush;

import com.google.gson.jpush.b.a;

public interface am {
    <T> al<T> a(k context, a<T> token);
}

// Stand-in for JPush's bundled Gson: a factory that makes a type adapter for a type, or null.
package com.google.gson.jpush;

public interface am {
    <T> al<T> a(k context, com.google.gson.jpush.b.a<T> type);
}

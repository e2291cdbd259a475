// Stand-in for JPush's bundled Gson: the context that hands out the type adapter for a type.
package com.google.gson.jpush;

public interface k {
    <T> al<T> a(com.google.gson.jpush.b.a<T> type);
}

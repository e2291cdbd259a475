// Stand-in for JPush's bundled Gson: a type adapter; only reading is named by its callers.
package com.google.gson.jpush;

public abstract class al<T> {
    public abstract T a(com.google.gson.jpush.c.a reader);
}

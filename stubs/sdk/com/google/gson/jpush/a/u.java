// Stand-in for JPush's bundled Gson: a hook into the JSON reader's internals.
package com.google.gson.jpush.a;

public abstract class u {
    public abstract void a(com.google.gson.jpush.c.a reader);
}

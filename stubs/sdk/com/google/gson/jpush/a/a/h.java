// Stand-in for JPush's bundled Gson: a reader over an already parsed tree.
package com.google.gson.jpush.a.a;

public abstract class h extends com.google.gson.jpush.c.a {
    public abstract void o();
}

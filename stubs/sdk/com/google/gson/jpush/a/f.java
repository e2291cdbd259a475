// Stand-in for JPush's bundled Gson: finds the instance maker for a type.
package com.google.gson.jpush.a;

public interface f {
    ae a(com.google.gson.jpush.b.a<?> type);
}

// Stand-in for JPush's bundled Gson: the JSON writer (no member is named by its callers).
package com.google.gson.jpush.c;

public interface d {
}

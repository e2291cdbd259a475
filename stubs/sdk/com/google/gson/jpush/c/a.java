// Stand-in for JPush's bundled Gson: the JSON reader. This stand-in has no lexer of its own.
package com.google.gson.jpush.c;

public abstract class a {
    /** The peeked token state; 0 while nothing has been peeked. */
    int i;

    /** The next token, for messages. */
    public abstract String f();

    /** The column, for messages. */
    public abstract int u();

    /** The path to the current value, for messages. */
    public abstract String q();

    static int access$3900(a reader) {
        throw new UnsupportedOperationException("peeking is not part of this stand-in");
    }

    static int access$4000(a reader) {
        throw new UnsupportedOperationException("line numbers are not part of this stand-in");
    }
}

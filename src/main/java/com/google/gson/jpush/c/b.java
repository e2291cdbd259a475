/*
 * Overrides u's a(a reader) to adjust a reader's cached state. A reader of type h is handed to its
 * own o() method. For any other reader the cached state i is taken, or computed through
 * access$3900 when it is zero, and states 13, 12 and 14 are rewritten in place as 9, 8 and 10.
 * Every other state throws IllegalStateException, with text built from parts and values taken from
 * the reader.
 */
package com.google.gson.jpush.c;

import com.google.gson.jpush.a.a.h;
import com.google.gson.jpush.a.u;

final class b extends u
{
  private static final String[] parts;

  // Decodes the message parts with a repeating five-byte XOR key.
  static
  {
    String[] encoded = { "", "", "", "" };
    String[] decoded = new String[4];
    int slot = 0;
    while (slot < 4)
    {
      char[] chars = encoded[slot].toCharArray();
      int length = chars.length;
      int index = 0;
      do
      {
        char current = chars[index];
        int key;
        switch (index % 5)
        {
        case 0:
          key = 5;
          break;
        case 1:
          key = 87;
          break;
        case 2:
          key = 32;
          break;
        case 3:
          key = 97;
          break;
        default:
          key = 89;
        }
        chars[index] = (char)(key ^ current);
        index++;
      }
      while (length > index);
      decoded[slot] = new String(chars).intern();
      slot++;
    }
    parts = decoded;
  }

  @Override
  public final void a(a reader)
  {
    // An h reader is never checked against the state table below.
    if ((reader instanceof h))
    {
      ((h)reader).o();
      return;
    }
    int state = reader.i;
    // Zero means no state has been cached yet, so one is computed before the table is applied.
    if (state == 0)
      state = a.access$3900(reader);
    if (state == 13)
      reader.i = 9;
    else if (state == 12)
      reader.i = 8;
    else if (state == 14)
      reader.i = 10;
    else
      throw new IllegalStateException(parts[3] + reader.f() + parts[0] + a.access$4000(reader) + parts[2] + reader.u() + parts[1] + reader.q());
  }
}

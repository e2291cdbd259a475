/*
 * A type adapter factory that, for any non-primitive class, builds a reflective adapter from that
 * class's instance fields. It walks from the requested class up through each superclass until
 * Object, binding every declared field that the excluder allows for writing or reading. Each field
 * is stored under every name it is known by, and the resulting ordered map, together with an
 * object constructor from the constructor factory, is passed to a new adapter s. Two fields that
 * resolve to the same name make the walk throw instead of silently overwriting one binding.
 */
package com.google.gson.jpush.a.a;

import com.google.gson.jpush.a.ae;
import com.google.gson.jpush.a.af;
import com.google.gson.jpush.a.b;
import com.google.gson.jpush.a.f;
import com.google.gson.jpush.al;
import com.google.gson.jpush.am;
import com.google.gson.jpush.annotations.c;
import com.google.gson.jpush.b.a;
import com.google.gson.jpush.j;
import com.google.gson.jpush.k;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class q
  implements am
{
  /**
   * Joined into the duplicate-name error message between the declared type and the clashing entry.
   */
  private static final String separator;
  /**
   * Left package-visible because r reads it when building a field adapter from an annotation.
   */
  final f constructor;
  private final j fieldNamingStrategy;
  private final com.google.gson.jpush.a.s excluder;

  public q(f constructor, j fieldNamingStrategy, com.google.gson.jpush.a.s excluder)
  {
    this.constructor = constructor;
    this.fieldNamingStrategy = fieldNamingStrategy;
    this.excluder = excluder;
  }

  /**
   * Without annotation c, the naming strategy supplies a single name; with it, a() comes first and
   * the entries of b() follow in order, so a() of "id" with b() of {"uid","key"} gives [id, uid,
   * key].
   */
  private List<String> serializedNames(Field field)
  {
    j namingStrategy = this.fieldNamingStrategy;
    c annotation = field.getAnnotation(c.class);
    List<String> names = new LinkedList<String>();
    if (annotation == null)
    {
      String name = namingStrategy.a(field);
      names.add(name);
      return names;
    }
    String primaryName = annotation.a();
    names.add(primaryName);
    String[] otherNames = annotation.b();
    int count = otherNames.length;
    int index = 0;
    while (index < count)
    {
      names.add(otherNames[index]);
      index++;
    }
    return names;
  }

  private Map<String, t> getBoundFields(k context, a<?> type, Class<?> raw)
  {
    Map<String, t> result = new LinkedHashMap<String, t>();
    // An interface has no instance fields to bind, so an empty map is returned.
    if (raw.isInterface())
      return result;
    Type declaredType = type.b();
    // Object's own fields are never bound because the climb stops before reaching it.
    while (raw != Object.class)
    {
      Field[] fields = raw.getDeclaredFields();
      int fieldCount = fields.length;
      int fieldIndex = 0;
      while (fieldIndex < fieldCount)
      {
        Field field = fields[fieldIndex];
        // Despite the names, each flag is true when the field is allowed, not excluded, in that
        // direction.
        boolean serialize = excludeField(field, true);
        boolean deserialize = excludeField(field, false);
        // A field is bound if either direction allows it; the flags are then carried into each
        // binding.
        if ((serialize) || (deserialize))
        {
          // Needed so private and protected fields can be read and written by reflection.
          field.setAccessible(true);
          Type fieldType = b.a(type.b(), raw, field.getGenericType());
          List<String> names = serializedNames(field);
          t previous = null;
          int nameIndex = 0;
          while (nameIndex < names.size())
          {
            String name = names.get(nameIndex);
            // Only the first name is used when writing.
            if (nameIndex != 0)
              serialize = false;
            a fieldToken = a.a(fieldType);
            boolean primitive = af.a((Type)fieldToken.a());
            r boundField = new r(this, name, serialize, deserialize, context, field, fieldToken, primitive);
            // put returns any entry already stored under this name, whether from this field's
            // earlier names or from another field.
            t replaced = result.put(name, boundField);
            // Only the first collision is kept for the error message.
            if (previous == null)
              previous = replaced;
            nameIndex++;
          }
          // Any clash aborts the whole build, naming the declared type and the g of the earlier
          // entry.
          if (previous != null)
            throw new IllegalArgumentException(declaredType + separator + previous.g);
        }
        fieldIndex++;
      }
      // Moves up one class, rebuilding the type token from the superclass's generic declaration so
      // the next level's field types are taken from it.
      type = a.a(b.a(type.b(), raw, raw.getGenericSuperclass()));
      raw = type.a();
    }
    return result;
  }

  // True when the field is not excluded for the given direction.
  private boolean excludeField(Field field, boolean serialize)
  {
    com.google.gson.jpush.a.s fieldExcluder = this.excluder;
    Class<?> fieldClass = field.getType();
    // A field is dropped if the excluder rejects either its declared class or the field itself for
    // this direction.
    return (!fieldExcluder.a(fieldClass, serialize)) && (!fieldExcluder.a(field, serialize));
  }

  @Override
  public final <T> al<T> a(k context, a<T> type)
  {
    Class<? super T> raw = type.a();
    // Primitive classes such as int.class are not subclasses of Object, so this factory returns
    // null for them.
    if (!Object.class.isAssignableFrom(raw))
      return null;
    ae objectConstructor = this.constructor.a(type);
    Map<String, t> boundFields = getBoundFields(context, type, raw);
    return new s<T>(objectConstructor, boundFields, (byte)0);
  }

  // Decodes the message text with a repeating five-byte XOR key.
  static
  {
    char[] chars = "".toCharArray();
    int length = chars.length;
    int index = 0;
    do
    {
      char current = chars[index];
      int key;
      switch (index % 5)
      {
      case 0:
        key = 76;
        break;
      case 1:
        key = 63;
        break;
      case 2:
        key = 91;
        break;
      case 3:
        key = 10;
        break;
      default:
        key = 5;
      }
      chars[index] = (char)(key ^ current);
      index++;
    }
    while (length > index);
    separator = new String(chars).intern();
  }
}

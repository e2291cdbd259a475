package com.google.gson.jpush.a.a;

import com.google.gson.jpush.a.f;
import com.google.gson.jpush.al;
import com.google.gson.jpush.annotations.b;
import com.google.gson.jpush.b.a;
import com.google.gson.jpush.c.d;
import com.google.gson.jpush.k;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

final class r extends t
{
  final q owner;
  final k context;
  final Field field;
  final a fieldType;
  final boolean primitive;
  final al<?> typeAdapter;

  r(q owner, String name, boolean serialize, boolean deserialize, k context, Field field, a fieldType, boolean primitive)
  {
    super(name, serialize, deserialize);
    this.owner = owner;
    this.context = context;
    this.field = field;
    this.fieldType = fieldType;
    this.primitive = primitive;
    b annotation = field.getAnnotation(b.class);
    al<?> adapter = null;
    if (annotation != null)
    {
      f constructor = owner.constructor;
      adapter = g.a(constructor, context, fieldType, annotation);
    }
    if (adapter == null)
      adapter = context.a(fieldType);
    this.typeAdapter = adapter;
  }

  @Override
  final void a(com.google.gson.jpush.c.a reader, Object target) throws IllegalAccessException
  {
    Object value = this.typeAdapter.a(reader);
    // A null value is never stored into a primitive field.
    if ((value != null) || (!this.primitive))
      this.field.set(target, value);
  }

  @Override
  final void a(d writer, Object target) throws IOException, IllegalAccessException
  {
    Object value = this.field.get(target);
    Type declaredType = this.fieldType.b();
    y adapter = new y(this.context, this.typeAdapter, declaredType);
    adapter.a(writer, value);
  }

  @Override
  public final boolean a(Object target) throws IllegalAccessException
  {
    if (!h)
      return false;
    // A field that refers back to its owner is not written.
    return this.field.get(target) != target;
  }
}

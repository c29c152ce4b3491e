/*
 * Declares two methods: a() yields a dv1, and zza() yields a boolean.
 */
package c.d.b.b.g.a;

public interface qv1 {
  dv1 a();

  boolean zza();
}

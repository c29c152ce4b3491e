/*
 * Hands the stored hr2 and builder.l to mq2.a, first calling f() and clearing m when the builder's
 * m flag is set.
 */
package c.d.b.b.g.a;

public final class qv0 implements wo2 {
  public final hr2 a;

  public qv0(hr2 value) {
    this.a = value;
  }

  @Override
  public final void a(kq2 builder) {
    final hr2 value = this.a;
    if (builder.m) {
      builder.f();
      builder.m = false;
    }
    mq2.a(builder.l, value);
  }
}

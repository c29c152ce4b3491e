/*
 * Each a() call reads both providers and constructs an ev0 from their values, nv0 first, then v0.
 */
package c.d.b.b.g.a;

public final class fv0 implements wa2 {
    public final db2<nv0> a;
    public final db2<c.d.b.b.a.z.b.v0> b;

    public fv0(db2<nv0> firstProvider, db2<c.d.b.b.a.z.b.v0> secondProvider) {
        this.a = firstProvider;
        this.b = secondProvider;
    }

    @Override
    public final Object a() {
        // Each call goes back to both providers rather than reusing values from an earlier call.
        return new ev0((nv0) a.a(), (c.d.b.b.a.z.b.v0) b.a());
    }

}

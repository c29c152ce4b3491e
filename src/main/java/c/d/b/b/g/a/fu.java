/*
 * wa2 provider whose a() returns the static c.d.b.b.a.z.u.B.g on every call.
 */
package c.d.b.b.g.a;

public final class fu implements wa2 {

    public fu(eu module) {
    }

    @Override
    public final Object a() {
        return c.d.b.b.a.z.u.B.g;
    }
}

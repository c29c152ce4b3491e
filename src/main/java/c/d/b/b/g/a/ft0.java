/*
 * Implements st1: a(obj) applies the held kt0 to the ui holder and passes that result, the next
 * st1 and lt0's a field to c.d.b.b.d.q.k.a; obj itself is not read.
 */
package c.d.b.b.g.a;

public final class ft0 implements st1 {
    public final lt0 a;
    public final kt0 b;
    public final ui viewHolder;
    public final st1 d;

    public ft0(lt0 viewConfig, kt0 configHolder, ui viewHolder, st1 nextFunction) {
        this.a = viewConfig;
        this.b = configHolder;
        this.viewHolder = viewHolder;
        this.d = nextFunction;
    }

    @Override
    public final mu1 a(final Object obj) {
        return c.d.b.b.d.q.k.a(b.a(viewHolder), d, a.a);
    }
}

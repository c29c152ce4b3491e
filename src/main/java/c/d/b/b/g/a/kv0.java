/*
 * Provider whose a() builds a new jv0 from the gv0 obtained from factoryProvider.
 */
package c.d.b.b.g.a;

public final class kv0 implements wa2 {
    public final db2<gv0> factoryProvider;

    public kv0(db2<gv0> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object a() {
        return new jv0(factoryProvider.a());
    }
}

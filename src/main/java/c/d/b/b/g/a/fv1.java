/*
 * Holds one shared, final, zero-length byte array constant.
 */
package c.d.b.b.g.a;

public final class fv1 {

    public static final byte[] a = {};

}

/*
 * Single-method interface: implementers supply a wg1 from r().
 */
package c.d.b.b.g.a;

public interface ft {
    wg1 r();
}

/*
 * Orders strings by their indexOf positions in c.d.b.b.a.p.e. For example, positions 2 and 5 give
 * -3, so the first sorts earlier. Non-String arguments throw ClassCastException.
 */
package c.d.b.b.g.a;

import java.util.Comparator;

public final class ft2 implements Comparator {

    public static final Comparator k = new ft2();

    @Override
    public final int compare(final Object left, final Object right) {
        String first = (String) left;
        String second = (String) right;
        return c.d.b.b.a.p.e.indexOf(first) - c.d.b.b.a.p.e.indexOf(second);
    }

}

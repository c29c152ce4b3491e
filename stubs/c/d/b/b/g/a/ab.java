/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package c.d.b.b.g.a;

import java.util.ArrayList;
import java.util.List;

public class ab {
    public final List a = new ArrayList(), b = new ArrayList();

    public bb2 a() {
        return new bb2(a, b);
    }
}

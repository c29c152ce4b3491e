/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

public class ab2 {
    public final List a = new ArrayList(), b = new ArrayList();

    public bb2 a() {
        return new bb2(a, b);
    }
}

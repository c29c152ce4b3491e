/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

import java.util.List;
import java.util.Set;

public class bb2<T> implements db2<Set<T>> {
    public bb2(List items, List sets) {
    }

    public static ab2 a(int items, int sets) {
        return new ab2();
    }

    public Set<T> a() {
        return null;
    }
}

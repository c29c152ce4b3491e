/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

import java.util.ListIterator;

public class TransformingIterator implements ListIterator {
    public TransformingIterator(Object list, ListIterator from) {
    }

    public boolean hasNext() {
        return false;
    }

    public Object next() {
        return null;
    }

    public boolean hasPrevious() {
        return false;
    }

    public Object previous() {
        return null;
    }

    public int nextIndex() {
        return 0;
    }

    public int previousIndex() {
        return -1;
    }

    public void remove() {
    }

    public void set(Object o) {
    }

    public void add(Object o) {
    }
}

/*
 * Presents a backing list as a list of mapped values without copying it. size and clear act on the
 * backing list, and element access goes through a TransformingIterator wrapped around the backing
 * list's iterator at the requested index.
 */
package app.ads.internal;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformedList<F, T> extends AbstractSequentialList<T> implements Serializable {

  public final List<F> fromList;
  public final Mapper<? super F, ? extends T> function;

  // The mapping function is kept, for the iterator to map each element it reads.
  public TransformedList(List<F> fromList, Mapper<? super F, ? extends T> function) {
    this.fromList = fromList;
    this.function = function;
  }

  @Override
  public final void clear() {
    fromList.clear();
  }

  @Override
  public final int size() {
    return fromList.size();
  }

  @Override
  public final ListIterator<T> listIterator(int index) {
    return new TransformingIterator(this, fromList.listIterator(index));
  }
}

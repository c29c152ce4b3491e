/*
 * Adapts a Callable to the lu1 task contract: a() runs the callable, a(Object, Throwable) routes
 * its outcome into the xt1 future given to the constructor, c() reports whether that future is
 * done, and b() describes the task by the callable's own text.
 */
package app.ads.internal;

import app.ads.internal.lu1;
import app.ads.internal.xt1;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class AsyncCallTask extends lu1 {
  public final Executor executor;
  public final Callable callable;
  public final xt1 outputFuture;
  public final xt1 output;

  public AsyncCallTask(xt1 future, Callable callable, Executor executor) {
    super();
    this.output = future;
    // output and outputFuture both refer to the one future passed in.
    this.outputFuture = future;
    if (executor == null) {
      // Throwing null raises NullPointerException, so a null executor or callable rejects
      // construction.
      throw null;
    }
    this.executor = executor;
    if (callable == null) {
      throw null;
    }
    this.callable = callable;
  }

  // Completes the output future with the callable's result or failure.
  @Override
  public final void a(Object obj, Throwable th) {
    this.outputFuture.z = null;
    if (th == null) {
      this.output.a(obj);
      return;
    }
    // An ExecutionException is unwrapped to its cause, and a cancellation cancels the future
    // without interrupting it.
    if (th instanceof ExecutionException) {
      this.outputFuture.a(th.getCause());
    } else if (!(th instanceof CancellationException)) {
      this.outputFuture.a(th);
    } else {
      this.outputFuture.cancel(false);
    }
  }

  @Override
  public final boolean c() {
    return this.outputFuture.isDone();
  }

  // Runs the wrapped callable.
  @Override
  public final Object a() throws Exception {
    return this.callable.call();
  }

  @Override
  public final String b() {
    return this.callable.toString();
  }
}

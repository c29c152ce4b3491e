/*
 * Runnable that settles the xu1 future it was built with: if the mu1 held in r has finished, that
 * result is handed to future.a; otherwise the future is failed with a wu1 carrying a "Timed out"
 * message and the mu1 is cancelled with interruption.
 */
package app.ads.internal;

import app.ads.internal.mu1;
import app.ads.internal.wu1;
import app.ads.internal.xu1;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class TimeoutFutureTask<V> implements Runnable {
  public @NullableDecl xu1<V> timeoutFuture;

  public TimeoutFutureTask(xu1<V> timeoutFuture) {
    this.timeoutFuture = timeoutFuture;
  }

  // Fails the timeout future with a message and cancels the delegate if it has not finished yet.
  @Override
  public final void run() {
    xu1<V> future = this.timeoutFuture;
    // Nothing happens once the task has run, or when the future holds no delegate.
    if (future == null) {
      return;
    }
    mu1<V> delegate = future.r;
    if (delegate == null) {
      return;
    }
    // Clearing the field first makes any later run return at the first check.
    this.timeoutFuture = null;
    if (delegate.isDone()) {
      future.a(delegate);
      return;
    }
    try {
      ScheduledFuture<?> scheduledFuture = future.s;
      future.s = null;
      String str = "Timed out";
      try {
        if (scheduledFuture != null) {
          // getDelay turns negative once the scheduled time has passed, so the absolute value
          // measures lateness; a delay of -25 ms gives 25 and adds the delayed clause, while 10 or
          // less keeps the plain message.
          long abs = Math.abs(scheduledFuture.getDelay(TimeUnit.MILLISECONDS));
          if (abs > 10) {
            StringBuilder stringBuilder = new StringBuilder(75);
            stringBuilder.append(str);
            stringBuilder.append(" (timeout delayed by ");
            stringBuilder.append(abs);
            stringBuilder.append(" ms after scheduled time)");
            str = stringBuilder.toString();
          }
        }
        Object valueOf = String.valueOf(delegate);
        // Capacity covers the message, the ": " separator and the delegate's text.
        StringBuilder stringBuilder2 = new StringBuilder((String.valueOf(str).length() + 2) + String.valueOf(valueOf).length());
        stringBuilder2.append(str);
        stringBuilder2.append(": ");
        stringBuilder2.append(valueOf);
        str = stringBuilder2.toString();
      } finally {
        // Inside finally, the future is failed even if building the message throws, using the
        // message built so far.
        future.a(new wu1(str));
      }
    } finally {
      // The outer finally cancels the delegate with interruption whatever happened above.
      delegate.cancel(true);
    }
  }
}

/*
 * Unchecked exception carrying a possibly null throwable as its cause.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class WrappedException extends RuntimeException{

  public WrappedException(@NullableDecl Throwable cause) {
    super(cause);
  }
}

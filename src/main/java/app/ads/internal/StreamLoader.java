/*
 * Fetches an input stream for a signal request. Disallowed URLs fail at once, while other requests
 * share one ResponseCache load. The result is bounded by the load-timeout flag, and any failure is
 * handed to StreamFallback.
 */
package app.ads.internal;

import android.os.Binder;

import app.client.core.AdsServices;
import app.client.core.util.UrlUtils;
import app.common.util.CommonUtils;

import java.io.InputStream;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class StreamLoader {

  public final ScheduledExecutorService executor;
  public final TaskExecutor listenerExecutor;
  public final ResponseCache responseCache;

  public final LazyProvider<StreamHandler> tokenSupplier;

  public StreamLoader(
      ScheduledExecutorService executor,
      TaskExecutor listenerExecutor,
      ResponseCache responseCache,
      LazyProvider<StreamHandler> tokenSupplier) {
    this.executor = executor;
    this.listenerExecutor = listenerExecutor;
    this.responseCache = responseCache;
    this.tokenSupplier = tokenSupplier;
  }

  public final ResultFuture<InputStream> fetchStream(SignalRequest  request) {

    ResultFuture responseFuture;
    String url = request.url;
    UrlUtils urlUtils = AdsServices.instance.urlUtils;
    // This StreamException(1) still passes through the catching step below, so disallowed URLs
    // also reach the fallback.
    if (UrlUtils.isDisallowed(url)) {
      responseFuture = new FailedFuture<>(new StreamException(1));
    } else {
      ResponseCache responseCache = this.responseCache;
      // The first caller starts the load; later callers share the same future.
      synchronized (responseCache.lock) {
        if (!responseCache.started) {
          responseCache.started = true;
          responseCache.request = request;
          responseCache.client.connect();
          // When the shared load completes, the cache disconnects on the default executor.
          responseCache.future.delegate.addListener(
              () -> responseCache.disconnect(),
              AdExecutors.defaultExecutor);
        }
        responseFuture = responseCache.future;
      }
    }
    // Read here on the calling thread because Binder.getCallingUid reflects the current binder
    // transaction, which the fallback's executor thread would not carry.
    int callingUid = Binder.getCallingUid();

    // The flag is read as seconds; catching Throwable makes timeouts reach StreamFallback too.
    return CommonUtils.catching(
                CommonUtils.withTimeout(ImmediateFuture.wrap(responseFuture),
                    (int) FlagRegistry.instance.values.get(Flags.loadTimeoutSeconds), TimeUnit.SECONDS, this.executor),
                Throwable.class,
                new StreamFallback(this, request, callingUid), listenerExecutor);
  }
}

/*
 * Loads a server response by trying signal sources in the order named by a comma-separated flag.
 * Each source runs only if everything before it failed with SignalException. The request is
 * reported to the emitter first, and a RouterCallback is attached to the final future.
 */
package app.ads.internal;

import app.common.util.CommonUtils;

import java.util.Map;

public final class SignalRouter implements SignalSource {

  public final Map<String, ValueProvider<SignalSource>> routes;

  public final TaskExecutor listenerExecutor;

  public final SignalEventEmitter signalsCollector;


  public SignalRouter(Map<String, ValueProvider<SignalSource>> routes, TaskExecutor listenerExecutor, SignalEventEmitter signalsCollector) {
    this.routes = routes;
    this.listenerExecutor = listenerExecutor;
    this.signalsCollector = signalsCollector;
  }

  @Override
  public final ResultFuture<ServerResponse> load(SignalRequest req) {
    signalsCollector.emit(new SignalRequestEvent(req));


    // The chain starts failed so the first matching route runs; if no name matches a route,
    // callers receive this SignalException(3).
    ResultFuture result = new FailedFuture<>(new SignalException(3));

    String[] allowedStrategies = FlagRegistry.instance.values.get(Flags.signalSources).split(",");

    // Each configured source is tried in turn when the previous one fails.
    for (String strategy : allowedStrategies) {

      ValueProvider<SignalSource> chain = routes.get(strategy.trim());

      if (null != chain) {
        result = CommonUtils.catching(result, SignalException.class,
              new RouteFallback(chain, req), listenerExecutor);
      }
    }

    result.addListener(new CallbackRunner<>(result, new RouterCallback(this)), AdExecutors.defaultExecutor);

    return (result);
  }

}

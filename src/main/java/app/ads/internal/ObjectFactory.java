/*
 * Instance factory that returns a new InteractionTracker on every get call.
 */
package app.ads.internal;

public final class ObjectFactory  implements InstanceFactory {

  @Override
  public final Object get() {
    return new InteractionTracker();
  }

  public ObjectFactory(RootModule module) {
  }

}

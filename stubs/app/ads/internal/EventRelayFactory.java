/* A plain stand-in for a type of the Google Mobile Ads SDK's internals that no registry serves; it does no ad work. */
package app.ads.internal;

public class EventRelayFactory implements ValueProvider {
    public EventRelayFactory(Object... args) {
    }

    public static EventRelayFactory instance;

    public Object a() {
        return null;
    }
}

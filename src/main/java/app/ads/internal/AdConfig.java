/*
 * Holds, in final fields, an ad request, its creative JSON payload and the collected signals, and
 * exposes an AdConfigFactory as the shared CREATOR.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class AdConfig  {

  public final AdRequestInfo request;

  public final JSONObject payload;

  public final SignalData signals;

  public AdConfig(AdRequestInfo request,
                  JSONObject creativeJson,
                  SignalData signals) {
    this.request = request;
    this.payload = creativeJson;
    this.signals = signals;
  }

  public static final InstanceCreator<AdConfig> CREATOR = new AdConfigFactory();

}

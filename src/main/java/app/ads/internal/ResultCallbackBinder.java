package app.ads.internal;

import android.os.IInterface;

import app.dynamic.RemoteObject;

public
interface ResultCallbackBinder extends IInterface {

  /**
   * Pairs the given remote object with a result callback.
   */
  void bind(RemoteObject remoteObject, ResultCallback callback);

}

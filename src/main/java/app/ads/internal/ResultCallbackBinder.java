/*
 * Binder interface that pairs a wrapped remote object with a ResultCallback.
 */
package app.ads.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public
interface ResultCallbackBinder extends IInterface {

  void bind(IObjectWrapper remoteObject, ResultCallback callback);

}

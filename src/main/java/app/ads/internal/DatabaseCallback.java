/*
 * Completion callback for obtaining the offline signal database. On success it runs the wrapped
 * DatabaseFunction on the delivered database; on failure it only logs the message.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

import app.common.util.CommonUtils;

public final class DatabaseCallback implements CompletionCallback {

  public final DatabaseFunction delegate;

  public DatabaseCallback(DatabaseFunction delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onSuccess(Object result) {
    SQLiteDatabase database = (SQLiteDatabase) result;
    // Exceptions from the delegate are caught and logged rather than propagated to the caller.
    try {
      delegate.apply(database);
    } catch (Exception e) {
      String message = String.valueOf(e.getMessage());
      CommonUtils.log(message.length() != 0 ? "Error executing function on offline signal database: ".concat(message) : "Error executing function on offline signal database: ");
    }
  }

  @Override
  public final void onFailure(Throwable e) {
    String message = String.valueOf(e.getMessage());
    CommonUtils.log(message.length() != 0 ? "Failed to get offline signal database: ".concat(message) : "Failed to get offline signal database: ");
  }
}

/*
 * Runs one JSON upload off the main thread: it checks connectivity, sends the body with JSON and
 * API key headers through AppLog's net client, and posts the outcome to the main looper.
 * Connectivity failure and any thrown error each post a distinct result code, while a send that
 * returns normally posts a success notice.
 */
package app.upload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.ralnevan.applog.AppLog;

import java.util.HashMap;

public final class UploadTask implements Runnable {
  public final String url;
  public final String apiKey;
  public final String body;
  public final Context context;
  public final UploadCallback callback;
  /**
   * Shared by all tasks, so every notifier runs on the main thread.
   */
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  public UploadTask(String url, String apiKey, String body, UploadChainNode callback,
      Context context) {
    this.url = url;
    this.apiKey = apiKey;
    this.body = body;
    this.callback = callback;
    this.context = context;
  }

  @Override
  public void run() {
    Handler handler = mainHandler;
    try {
      boolean connected;
      try {
        NetworkInfo activeNetworkInfo =
            ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // A missing active network counts as disconnected, as does any exception raised while
        // querying it.
        connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
      } catch (Exception e) {
        connected = false;
      }
      // result code 0: no network connection
      if (!connected) {
        handler.post(new ResultNotifier(this, 0));
        return;
      }
      HashMap<String, String> headers = new HashMap<>();
      headers.put("Content-Type", "application/json");
      headers.put("X-APIKEY", apiKey);
      AppLog.getNetClient().Oooo000(url, headers, body.getBytes());
      // Reached only when the send call returned without throwing.
      handler.post(new SuccessNotifier(this));
    } catch (Throwable e) {
      e.printStackTrace();
      // result code 1: the upload failed
      handler.post(new ResultNotifier(this, 1));
    }
  }
}

/*
 * Posted to the main thread to hand an upload's numeric result code to its callback, skipping a
 * null callback.
 */
package app.upload;

public final class ResultNotifier implements Runnable {
  public final UploadTask task;
  public final int code;

  public ResultNotifier(UploadTask task, int code) {
    this.task = task;
    this.code = code;
  }

  @Override
  public void run() {
    if (task.callback != null) {
      task.callback.forwardResult(this.code);
    }
  }
}

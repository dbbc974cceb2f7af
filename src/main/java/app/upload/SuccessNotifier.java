/*
 * Posted to the main thread to report a finished upload through the task's callback.
 */
package app.upload;

public final class SuccessNotifier implements Runnable {
  public final UploadTask task;

  public SuccessNotifier(UploadTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.callback.onSuccess();
  }
}

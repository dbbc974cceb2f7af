/*
 * Wraps a downstream callback for one upload slot: result codes pass straight through, while
 * success first stores the payload's string hash and current time at this index in UploadRecords.
 */
package app.upload;

import org.json.JSONObject;

public final class UploadChainNode implements UploadCallback {

  public final UploadCallback next;
  public final JSONObject payload;
  public final int index;

  public UploadChainNode(int index, JSONObject payload, UploadCallback next) {
    this.index = index;
    this.payload = payload;
    this.next = next;
  }

  @Override
  public void forwardResult(int code) {
    next.forwardResult(code);
  }

  @Override
  public void onSuccess() {
    UploadRecords.payloadHashes[index] = payload.toString().hashCode();
    UploadRecords.uploadTimes[index] = System.currentTimeMillis();
    next.onSuccess();
  }
}

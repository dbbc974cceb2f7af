package app.analytics;

import app.upload.UploadCallback;
import app.upload.UploadRecords;

import org.json.JSONObject;

// Chain of event listeners handling data reporting
public final class ReportChainListener implements UploadCallback
{
    public final int index;
    public final JSONObject params;
    public final UploadCallback next;

    // Constructor: set index, parameters, and next listener
    public ReportChainListener(final int i, final JSONObject jsonObject, final UploadCallback listener)
    {
        this.index = i;
        this.params = jsonObject;
        this.next = listener;
    }

    // forwardResult(): delegate the result code to next listener
    public final void forwardResult(final int index)
    {
        this.next.forwardResult(index);
    }

    // onSuccess(): record params hash and notify next listener
    public final void onSuccess()
    {
        final int[] hashes = UploadRecords.payloadHashes;
        final JSONObject params = this.params;
        // The hash comes from the serialized JSON text, so the same params in the same key order
        // give the same value.
        final int n = params.toString().hashCode();
        final int index = this.index;
        // The index must be valid for both static arrays. The hash and the timestamp at one index
        // form a pair.
        hashes[index] = n;
        UploadRecords.uploadTimes[index] = System.currentTimeMillis();
        this.next.onSuccess();
    }
}

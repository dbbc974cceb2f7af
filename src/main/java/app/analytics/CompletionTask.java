package app.analytics;

import app.upload.UploadCallback;

// Runnable for chain completion callback
public final class CompletionTask implements Runnable
{
    public final ReportTask owner;

    // Constructor: store outer reference
    public CompletionTask(final ReportTask task)
    {
        this.owner = task;
    }

    // run(): invoke actual callback if listener is present
    @Override
    public final void run()
    {
        // The listener is read at run time, and a null listener means nothing is called.
        final UploadCallback listener = this.owner.listener;
        if (listener != null)
        {
            listener.onSuccess();
        }
    }
}

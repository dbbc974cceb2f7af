/*
 * Runnable that, when run, passes its stored index to the owning ReportTask listener through
 * forwardResult. It does nothing if that listener is null at that moment.
 */
package app.analytics;

import app.upload.UploadCallback;

// Runnable notifying listener with an index
public final class IndexedCallbackTask implements Runnable
{
    public final ReportTask owner;
    public final int index;

    public IndexedCallbackTask(final ReportTask owner, final int i)
    {
        this.owner = owner;
        this.index = i;
    }

    @Override
    public final void run()
    {
        final UploadCallback owner = this.owner.listener;
        if (owner != null)
        {
            owner.forwardResult(this.index);
        }
    }
}

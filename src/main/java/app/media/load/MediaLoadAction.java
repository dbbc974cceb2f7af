/*
 * Pairs a media preload task with an int action code and renders both as a multi-line string for
 * logging.
 */
package app.media.load;

import com.bytedance.vcloud.preload.MediaLoadTask;

public final class MediaLoadAction {
    public MediaLoadTask task = null;
    public int action = 0;

    public MediaLoadAction(MediaLoadTask task, int action) {
        this.task = task;
        this.action = action;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("\n MediaLoadAction: \n");
        // A null task is left out of the output, so only the action line appears, for example
        // "mAction: 0".
        if (task != null) {
            builder.append("mTask: ");
            builder.append(task.toString());
            builder.append("\n");
        }
        builder.append("mAction: ");
        builder.append(action);
        builder.append("\n");
        return builder.toString();
    }
}

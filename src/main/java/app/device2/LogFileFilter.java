/*
 * Selects numbered log files whose index and modification time fall in range, and collects every
 * name it is offered into a list the caller supplies.
 */
package app.device2;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LogFileFilter implements FilenameFilter {
    public final long maxIndex;
    public final long minLastModified;
    public final Pattern namePattern;
    public final ArrayList fileNames;

    public LogFileFilter(ArrayList files, Pattern pattern, long maxNumber, long lastModified) {
        this.fileNames = files;
        this.namePattern = pattern;
        this.maxIndex = maxNumber;
        this.minLastModified = lastModified;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // The name is recorded before any check, so the list also holds rejected names.
        this.fileNames.add(name);
        Matcher matcher = this.namePattern.matcher(name);
        // The pattern must have exactly one capture group; for a name numbered 3 with maxIndex 5,
        // the index passes because 0 < 3 <= 5.
        if (matcher.find() && matcher.groupCount() == 1) {
            String value = matcher.group(1);
            if (value == null) {
                return false;
            }
            long fileNumber = Long.parseLong(value);
            if (fileNumber <= 0L || fileNumber > this.maxIndex) {
                return false;
            }
            // lastModified returns 0 for a missing or unreadable file, and such a file is rejected
            // here.
            long lastModified = new File(dir, name).lastModified();
            if (lastModified > 0L && lastModified >= this.minLastModified) {
                return true;
            }
        }
        return false;
    }
}

// Stand-in for the APM SDK's log file providers: a provider that lists its files.
package app.device2;

import java.util.ArrayList;

public interface FileListProvider extends FileSetProvider {
    ArrayList getFiles();
}

// Stand-ins for the APM SDK's cloud command handlers (the APM server, which sends the commands, is
// not rebuilt): the handlers CloudMessageManager registers, the cache of files being uploaded and
// the log writer's settings.
package app.device2;

import java.io.File;

class AppInfoModule extends UploadCondition {
}

class DeviceModule extends UploadCondition {
}

class StorageModule extends UploadCondition {
}

class NetworkModule extends UploadCondition {
}

class DbModule extends UploadCondition {
}

class CrashModule extends UploadCondition {
}

class ReportModule extends UploadCondition {
}

class ThreadModule extends UploadCondition {
}

class HeapModule extends UploadCondition {
}

class CommandUploadChecker extends UploadCondition {
}

/** Kind 1 and kind 0 are two handlers of one command family. */
class ReflectionProbe extends UploadCondition {
    final int kind;

    ReflectionProbe(int kind) {
        this.kind = kind;
    }
}

class AuditTheaterViewModelDefinition extends UploadCondition {
    final int kind;

    AuditTheaterViewModelDefinition(int kind) {
        this.kind = kind;
    }
}

final class UploadCache {
    static final class Holder {
        static final UploadCache INSTANCE = new UploadCache();
    }

    File uploadDir;
}

final class UploadConfig {
}

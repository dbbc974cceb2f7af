// Stand-in for the APM SDK's log file providers: a provider of one kind of file, and whether a
// command's config asks for it.
package app.device2;

import config.ConfigModel;

public abstract class CloudFeature {
    public abstract boolean accepts(ConfigModel rec);

    public abstract String getKind();
}

// Stand-in for the APM SDK's cloud config record (its server is not rebuilt): what a file provider
// is asked whether it accepts.
package config;

public final class ConfigModel {
}

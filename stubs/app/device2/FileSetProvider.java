// Stand-in for the APM SDK's log file providers (the server that asks for files is not rebuilt): a
// source of files that an upload command may ask for.
package app.device2;

public interface FileSetProvider {
}

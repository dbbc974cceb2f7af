/*
 * Declares one unit of work, run through its no-argument execute method.
 */
package app.device2;

public interface Task {
    void execute();
}

/*
 * Wraps a Runnable so any Exception it throws is printed and swallowed; Errors still propagate.
 */
package identifier;

/**
 * Safe runnable, print exception without crash
 */
public final class SafeRunnable implements Runnable {

    public final Runnable delegate;

    public SafeRunnable(Runnable r) {
        delegate = r;
    }

    @Override
    public final void run() {
        try {
            delegate.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

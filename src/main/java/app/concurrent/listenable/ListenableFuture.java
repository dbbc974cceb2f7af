/*
 * A Future that also runs registered listeners on a given executor.
 */
package app.concurrent.listenable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
  void addListener(Runnable listener, Executor executor);
}

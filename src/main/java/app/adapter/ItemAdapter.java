/*
 * Abstract source of item views, with two ways to be told of data changes: a single `observer`
 * field and a `DataSetObservable` that holds any number of registered observers.
 */
package app.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemAdapter {

    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract float getSizeRatio();

    public abstract View createView(ViewGroup parent,int type);

    public abstract int getCount();

    /**
     * Calls the single observer while holding this adapter's lock, then notifies every observer
     * registered on `observable` outside the lock.
     */
    public final void notifyDataChanged() {
        synchronized (this) {
            DataSetObserver observer = this.observer;
            if (observer != null) {
                observer.onChanged();
            }
        }
        this.observable.notifyChanged();
    }
}

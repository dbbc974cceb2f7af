/*
 * Holds two mutable values of one type and compares them by content. Each slot matches when both
 * are the same reference or when the other pair's element equals this one, so null matches only
 * null. hashCode XORs the two element hashes, counting null as 0.
 */
package app.util;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class GenericPair<T> {

    public T first;

    public T second;


    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof GenericPair)) {
            return false;
        }
        GenericPair<?> pair = (GenericPair<?>) object;
        return (pair.first == this.first || (pair.first != null && pair.first.equals(this.first)))
                && (pair.second == this.second || (pair.second != null && pair.second.equals(this.second)));
    }

    @Override
    public final int hashCode() {
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode());
    }


    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}

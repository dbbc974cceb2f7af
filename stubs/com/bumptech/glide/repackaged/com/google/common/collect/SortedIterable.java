// Stand-in for Guava's SortedIterable (package-private in Guava, so not to be had from a served jar):
// an iterable whose order is that of its comparator.
package com.bumptech.glide.repackaged.com.google.common.collect;

import java.util.Comparator;

public interface SortedIterable<T> extends Iterable<T> {
    Comparator<? super T> comparator();
}

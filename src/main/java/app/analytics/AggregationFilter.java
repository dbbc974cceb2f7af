/*
 * Wraps a Function1 supplied at construction as an aggregation Listener, exposing it unchanged.
 */
package app.analytics;

import com.bytedance.applog.aggregation.Listener;

import kotlin.jvm.functions.Function1;

public final class AggregationFilter implements Listener {
    public final Function1 filter;

    public AggregationFilter(Function1 l) {
        this.filter = l;
    }
}

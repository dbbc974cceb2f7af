package app.analytics;

import com.bytedance.applog.aggregation.OooO0o_2;
import com.bytedance.bdtracker.l2;

import kotlin.jvm.functions.Function1;

/**
 * Stores the given function as filter; nothing else is defined here.
 */
public final class AggregationFilter implements OooO0o_2 {
    public final Function1 filter;

    public AggregationFilter(l2 l) {
        this.filter = l;
    }
}

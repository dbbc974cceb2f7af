package app.analytics;

import org.jetbrains.annotations.Nullable;

// Holder for a single nullable value
public final class ValueHolder<T extends JsonModel>
{
    /**
     * Plain public field, not volatile; it may stay null until a value is assigned.
     */
    @Nullable
    public T value;
}

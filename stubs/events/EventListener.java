// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): who hears a
// widget's triggers.
package events;

public interface EventListener {
}

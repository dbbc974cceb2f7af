// Stand-in for the animation SDK's (lottie fork) shape group: named items drawn together.
package model;

import java.util.List;

public class ShapeGroup implements ShapeItem {
    public final String name;
    public final List<ShapeItem> items;
    public final boolean hidden;

    public ShapeGroup(String name, List<ShapeItem> items, boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
    }
}

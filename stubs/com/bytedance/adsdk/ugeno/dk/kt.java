// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): the properties a
// template animates: the template's name (dk()), the animator's property (yp()) and the kind of value
// (v(): color, float, or point for an [x, y] pair).
package com.bytedance.adsdk.ugeno.dk;

public enum kt {
    BACKGROUND_COLOR("backgroundColor", "backgroundColor", "color"),
    TRANSLATE("translate", "translation", "point"),
    TRANSLATE_X("translateX", "translationX", "float"),
    TRANSLATE_Y("translateY", "translationY", "float"),
    SCALE("scale", "scale", "point"),
    SCALE_X("scaleX", "scaleX", "float"),
    SCALE_Y("scaleY", "scaleY", "float"),
    ROTATE_X("rotateX", "rotationX", "float"),
    ROTATE_Y("rotateY", "rotationY", "float"),
    ROTATE_Z("rotateZ", "rotation", "float"),
    ALPHA("alpha", "alpha", "float"),
    BORDER_RADIUS("borderRadius", "borderRadius", "float");

    private final String name;
    private final String property;
    private final String kind;

    kt(String name, String property, String kind) {
        this.name = name;
        this.property = property;
        this.kind = kind;
    }

    /** The property the template names so, or null. */
    public static kt dk(String name) {
        for (kt value : values()) {
            if (value.name.equals(name)) {
                return value;
            }
        }
        return null;
    }

    public String dk() {
        return name;
    }

    public String yp() {
        return property;
    }

    public String v() {
        return kind;
    }
}

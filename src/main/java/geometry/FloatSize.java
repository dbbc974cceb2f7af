/*
 * Holds a mutable width and height pair, 1 by 1 by default, and prints it as width x height, for
 * example 2.0x3.5.
 */
package geometry;

public final class FloatSize {
    public float width;
    public float height;

    public FloatSize(){
        this(1.0f,1.0f);
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}

/*
 * String names of coordinate system types, two integer levels, and an ascending array of scale
 * steps.
 */
package map.coords;

public class CoordConstants {
    public final static String TYPE_GCJ02 = "gcj02";
    public final static String TYPE_BD09LL = "bd09ll";
    public final static String TYPE_BD09 = "bd09";
    public final static int LEVEL_ONE = 1;
    public final static int LEVEL_TWO = 2;

    public static float[] SCALE_STEPS = new float[]{0.1f,0.2f,0.4f,0.6f,0.8f};
}

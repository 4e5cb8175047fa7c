// Stand-in name for Universal Image Loader's ImageScaleType (same constant names).
package mb;

public enum d_2 {
    EXACTLY
}

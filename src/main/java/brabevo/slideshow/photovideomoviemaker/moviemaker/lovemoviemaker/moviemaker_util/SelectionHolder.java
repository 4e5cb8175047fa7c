/*
 * One process-wide mutable list, shared by reference; any screen may add to it or clear it.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_util;

import java.util.ArrayList;

/**
 * The videos picked in a list; the My Creation tabs clear it when they show.
 */
public class SelectionHolder {
    public static ArrayList<String> selectedItems = new ArrayList<>();
}

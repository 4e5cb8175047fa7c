// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: one item a row.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;
}

// Stand-in for AndroidX RecyclerView's list layout: one column.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    // Only the vertical orientation is laid out.
    public LinearLayoutManager(int orientation) {
        super(1);
    }
}

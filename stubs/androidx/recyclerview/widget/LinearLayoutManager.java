// Stand-in for AndroidX RecyclerView's list layout: one column.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    // Only the vertical orientation (1) is laid out.
    public LinearLayoutManager(int orientation) {
        super(1);
    }
}

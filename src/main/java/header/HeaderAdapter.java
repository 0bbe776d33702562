/*
 * Base class for the header rows of an indexed list. The constructor wraps each given entry in an
 * Item tied to this adapter, headerItems exposes those items read-only, and subclasses create and
 * bind the row views. Observers register on the two public observables.
 */
package header;

import android.database.Observable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows shown above the indexed content of an IndexableLayout. Each entry of the given list becomes
 * one header row; the layout listens on the two observables and rebuilds its rows when they fire.
 */
public abstract class HeaderAdapter<T> {

    /** Told when the header rows change. */
    public interface DataObserver {
        void onChanged();
    }

    /** One header row: the entry it shows and the adapter that draws it. */
    public static final class Item<T> {
        public final HeaderAdapter<T> adapter;
        public final T data;

        Item(HeaderAdapter<T> adapter, T data) {
            this.adapter = adapter;
            this.data = data;
        }
    }

    /**
     * Anonymous subclasses are needed because android.database.Observable is abstract; its
     * observer list handles register and unregister.
     */
    public final Observable<DataObserver> dataSetObservable = new Observable<DataObserver>() {
    };
    public final Observable<DataObserver> headerFooterObservable = new Observable<DataObserver>() {
    };

    private final List<Item<T>> items = new ArrayList<>();

    /**
     * Entries are copied in once, so later changes to the passed list do not reach the rows. A
     * null list gives no rows.
     */
    public HeaderAdapter(List<T> data) {
        if (data != null) {
            for (T entry : data) {
                items.add(new Item<>(this, entry));
            }
        }
    }

    /** The rows this adapter puts above the content, at most one per entry given. */
    public List<Item<T>> headerItems() {
        // The clamp lets a subclass lower itemCount to show fewer rows. Raising itemCount never
        // goes past the entries held.
        int count = Math.min(itemCount(), items.size());
        return Collections.unmodifiableList(items.subList(0, count));
    }

    public int itemCount() {
        return items.size();
    }

    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(RecyclerView.ViewHolder viewHolder, T entity);
}

/*
 * Shows a RecyclerView filled by RealAdapter, with an IndexBar over its end edge. rebuild is the
 * only place rows are made. It sorts the adapter's entries by indexLetter and then compareText,
 * and writes header items, one title String per letter and the entries into RealAdapter.dataList.
 * It then gives the bar the letters present and refreshes the list. Touching the bar scrolls that
 * letter's title row to the top and shows the overlays, and releasing hides them. Header adapters
 * are kept under integer keys that become view types TYPE_HEADER + key.
 */
package com.zaldebex.health.widgets.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import header.HeaderAdapter;
import indexable.IndexableEntity;

/**
 * A list grouped by index letter with a letter bar at its side: header rows first (from header
 * adapters), then for each letter a title row and the entries filed under it. The letter of an
 * entry is the first letter of its index text, or for a Chinese character the pinyin initial
 * found from its GB2312 code (the first-level characters are ordered by pinyin there).
 */
public class IndexableLayout extends FrameLayout {

    /** Sort entries of a group by their first character only. */
    public static final int MODE_FAST = 0;
    /** Sort entries of a group by their whole index text. */
    public static final int MODE_ALL_LETTERS = 1;

    /**
     * View types 0 and 1 are title and entry rows. Header rows use 1000 plus their header
     * adapter's key, so the ranges never meet.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_HEADER = 1000;
    /**
     * Letter for texts that have no A-Z index letter; its group sorts after Z.
     */
    private static final String OTHER = "#";

    /** First GB2312 code of each pinyin initial (level-1 characters), and the end of that level. */
    private static final int[] GB_STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
            0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    /**
     * Letter i covers codes from GB_STARTS[i] up to, but not including, GB_STARTS[i + 1], so 23
     * letters need 24 bounds. I, U and V are absent because no pinyin syllable starts with them.
     */
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final Charset GB2312 = Charset.forName("GB2312");

    public Context mContext;
    /**
     * Overlays are optional and set by the caller; while they are null, touching the bar only
     * scrolls.
     */
    public TextView centerOverlay;
    public TextView sideOverlay;
    public final RealAdapter realAdapter = new RealAdapter();
    /**
     * Any change a header adapter reports, to its data or to its header/footer set, runs a full
     * rebuild.
     */
    public final HeaderAdapter.DataObserver dataSetObserver = this::rebuild;
    public final HeaderAdapter.DataObserver headerFooterObserver = this::rebuild;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private IndexableAdapter adapter;
    private int compareMode = MODE_FAST;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The list fills the frame and is added first, so the index bar added after it is drawn on
        // top of it.
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(realAdapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        LayoutParams barParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        addView(indexBar, barParams);
        // Each touched letter scrolls and updates both overlays; releasing the bar hides the
        // overlays again.
        indexBar.setOnIndexTouchListener(new IndexBar.OnIndexTouchListener() {
            @Override
            public void onIndexTouched(int index, String letter) {
                scrollToLetter(letter);
                showOverlay(centerOverlay, letter);
                showOverlay(sideOverlay, letter);
            }

            @Override
            public void onReleased() {
                hideOverlay(centerOverlay);
                hideOverlay(sideOverlay);
            }
        });
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public IndexableAdapter getAdapter() {
        return adapter;
    }

    /**
     * Detaches the old adapter first so its setData no longer rebuilds this layout, then attaches
     * the new one. With null, the rebuild leaves only header rows.
     */
    public void setAdapter(IndexableAdapter indexableAdapter) {
        if (adapter != null) {
            adapter.layout = null;
        }
        adapter = indexableAdapter;
        if (adapter != null) {
            adapter.layout = this;
        }
        rebuild();
    }

    /**
     * Any value other than MODE_FAST compares whole texts, because compareText tests only for
     * MODE_FAST.
     */
    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    public void addHeaderAdapter(HeaderAdapter<?> headerAdapter) {
        if (headerAdapter == null) {
            return;
        }
        // Picks the smallest free key from size + 1 upward; for example, keys {1, 2} give 3. Keys
        // start at 1, so header view types start at TYPE_HEADER + 1.
        int key = realAdapter.headerAdapterMap.size() + 1;
        while (realAdapter.headerAdapterMap.containsKey(key)) {
            key++;
        }
        realAdapter.headerAdapterMap.put(key, headerAdapter);
        realAdapter.headerDataList.addAll(headerAdapter.headerItems());
        try {
            headerAdapter.dataSetObservable.registerObserver(dataSetObserver);
            headerAdapter.headerFooterObservable.registerObserver(headerFooterObserver);
        } catch (IllegalStateException alreadyRegistered) {
            // the adapter was added before and is still observed
        }
        rebuild();
    }

    /** Index letter of a text: A-Z, or "#" when none can be found. */
    static String indexLetter(String text) {
        // Examples: "banana" gives "B", "3rd" gives "#", and null or "" gives "#".
        if (text == null || text.isEmpty()) {
            return OTHER;
        }
        char c = text.charAt(0);
        if (c < 128) {
            return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : OTHER;
        }
        // A character outside ASCII is looked up by its GB2312 code. Fewer than two encoded bytes
        // means there is no two-byte code, so the result is "#".
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length < 2) {
            return OTHER;
        }
        // & 0xff reads each byte as unsigned; without it, a lead byte above 0x7F would sign-extend
        // and make the code negative.
        int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        // Finds the range holding the code. For example, a code equal to GB_STARTS[1] gives 'B'.
        // Codes below the first bound, or at or past the last, fall through to "#".
        for (int i = 0; i < GB_LETTERS.length(); i++) {
            if (code >= GB_STARTS[i] && code < GB_STARTS[i + 1]) {
                return String.valueOf(GB_LETTERS.charAt(i));
            }
        }
        return OTHER;
    }

    private int compareText(String a, String b) {
        // Null texts compare as empty and sort before any non-empty text.
        a = a == null ? "" : a;
        b = b == null ? "" : b;
        if (compareMode == MODE_FAST) {
            a = a.isEmpty() ? a : a.substring(0, 1);
            b = b.isEmpty() ? b : b.substring(0, 1);
        }
        // Bytes are compared as unsigned values, so ASCII orders by character code with upper case
        // first: "Avocado" sorts before "apple". In MODE_ALL_LETTERS, "Amy" sorts before "Anna"
        // because 'm' is below 'n'.
        byte[] x = a.getBytes(GB2312);
        byte[] y = b.getBytes(GB2312);
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            int d = (x[i] & 0xff) - (y[i] & 0xff);
            if (d != 0) {
                return d;
            }
        }
        // When one text is a prefix of the other, the shorter one sorts first: "Al" before "Alan".
        return x.length - y.length;
    }

    void rebuild() {
        // Sorts a copy so adapter.items keeps its setData order, which the click listener's
        // originalPosition relies on.
        List<IndexableEntity> entries = new ArrayList<>();
        if (adapter != null) {
            entries.addAll(adapter.items);
        }
        Collections.sort(entries, new Comparator<IndexableEntity>() {
            @Override
            public int compare(IndexableEntity o1, IndexableEntity o2) {
                String l1 = indexLetter(o1.getFieldIndexBy());
                String l2 = indexLetter(o2.getFieldIndexBy());
                // When the letters differ, "#" goes after every letter and the others sort
                // alphabetically, so groups run A to Z and then "#". When they match, compareText
                // decides. In MODE_FAST, "Amy" and "Anna" tie at "A", and Collections.sort is
                // stable, so they keep their setData order.
                if (!l1.equals(l2)) {
                    if (OTHER.equals(l1)) {
                        return 1;
                    }
                    if (OTHER.equals(l2)) {
                        return -1;
                    }
                    return l1.compareTo(l2);
                }
                return compareText(o1.getFieldIndexBy(), o2.getFieldIndexBy());
            }
        });
        List<Object> rows = realAdapter.dataList;
        rows.clear();
        // Header items are collected again from every header adapter on each rebuild, in insertion
        // order of the LinkedHashMap, and placed before all titles.
        realAdapter.headerDataList.clear();
        for (HeaderAdapter<?> header : realAdapter.headerAdapterMap.values()) {
            realAdapter.headerDataList.addAll(header.headerItems());
        }
        rows.addAll(realAdapter.headerDataList);
        List<String> letters = new ArrayList<>();
        String last = null;
        for (IndexableEntity entry : entries) {
            String letter = indexLetter(entry.getFieldIndexBy());
            // Sorting puts each letter's entries in one run, so a title row is added only when the
            // letter changes. For example, sorted "Amy", "Ben", "Bob" give the rows A, Amy, B,
            // Ben, Bob.
            if (!letter.equals(last)) {
                rows.add(letter);
                letters.add(letter);
                last = letter;
            }
            rows.add(entry);
        }
        // The bar receives only letters that have entries, in row order; with no entries it
        // receives an empty list.
        indexBar.setLetters(letters);
        realAdapter.notifyDataSetChanged();
    }

    private void scrollToLetter(String letter) {
        // indexOf uses equals, so the first row equal to the letter string is its title row. A
        // letter with no title row does nothing.
        int position = realAdapter.dataList.indexOf(letter);
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // An offset of 0 puts the title at the top edge. Plain scrollToPosition, used for other
        // managers, only scrolls until the row is visible.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    private static void showOverlay(TextView overlay, String letter) {
        if (overlay != null) {
            overlay.setText(letter);
            overlay.setVisibility(View.VISIBLE);
        }
    }

    private static void hideOverlay(TextView overlay) {
        if (overlay != null) {
            overlay.setVisibility(View.INVISIBLE);
        }
    }

    /** The rows on screen: header items, index titles (String) and entries, in that order. */
    public final class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Items of all header adapters, refilled by every rebuild and copied to the front of
         * dataList.
         */
        public final List<Object> headerDataList = new ArrayList<>();
        /**
         * Every row in display order: header items, then title Strings and entries. rebuild writes
         * it and scrollToLetter searches it.
         */
        public final List<Object> dataList = new ArrayList<>();
        /**
         * Header adapters under the keys chosen by addHeaderAdapter. A key becomes the view type
         * TYPE_HEADER + key and is recovered by subtracting TYPE_HEADER.
         */
        public final Map<Integer, HeaderAdapter<?>> headerAdapterMap = new LinkedHashMap<>();

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            Object row = dataList.get(position);
            if (row instanceof HeaderAdapter.Item) {
                HeaderAdapter<?> owner = ((HeaderAdapter.Item<?>) row).adapter;
                for (Iterator<Map.Entry<Integer, HeaderAdapter<?>>> it = headerAdapterMap.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<Integer, HeaderAdapter<?>> entry = it.next();
                    if (entry.getValue() == owner) {
                        return TYPE_HEADER + entry.getKey();
                    }
                }
                // An item whose adapter is not in the map gets plain TYPE_HEADER.
                // onCreateViewHolder then finds nothing under key 0 and makes an empty View.
                return TYPE_HEADER;
            }
            return row instanceof String ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // For example, key 2 gives view type 1002, and 1002 - 1000 finds that adapter again.
            if (viewType >= TYPE_HEADER) {
                HeaderAdapter<?> header = headerAdapterMap.get(viewType - TYPE_HEADER);
                if (header == null) {
                    return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                    };
                }
                return header.createViewHolder(parent);
            }
            if (viewType == TYPE_TITLE) {
                // Title and entry rows exist only when rebuild had an attached adapter, so adapter
                // is set whenever these types are created.
                return adapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
            // The listener is set once per holder and reads the position at click time, because a
            // holder is reused for other rows.
            holder.itemView.setOnClickListener(v -> {
                // NO_POSITION means the holder is no longer bound to a row, for example during
                // removal, and the click is dropped.
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION || adapter.contentClickListener == null) {
                    return;
                }
                IndexableEntity entity = (IndexableEntity) dataList.get(position);
                // originalPosition is found with indexOf on the unsorted items, which uses equals,
                // so for duplicate entries the first match is reported.
                adapter.contentClickListener.onItemClick(v, adapter.items.indexOf(entity), position, entity);
            });
            return holder;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Branches in the same order as getItemViewType, so each row reaches the kind of
            // holder made for it.
            Object row = dataList.get(position);
            if (row instanceof HeaderAdapter.Item) {
                HeaderAdapter.Item item = (HeaderAdapter.Item) row;
                item.adapter.bindViewHolder(holder, item.data);
            } else if (row instanceof String) {
                adapter.onBindTitleViewHolder(holder, (String) row);
            } else {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row);
            }
        }
    }
}

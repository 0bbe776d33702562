/*
 * Holds the entries an IndexableLayout shows and the four callbacks it uses to make and fill title
 * and entry rows. setData copies the given list into items and, when the adapter is attached, asks
 * the layout to rebuild its rows. The layout reads items, layout and contentClickListener
 * directly. Data given before attaching is shown when IndexableLayout.setAdapter rebuilds.
 */
package com.zaldebex.health.widgets.index;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import indexable.IndexableEntity;

/**
 * Content of an IndexableLayout: the entries to index and how their group titles and rows are drawn.
 * The layout sorts the entries, puts a title row before each index group and asks this adapter for
 * the views.
 */
public abstract class IndexableAdapter {

    public interface OnItemContentClickListener {
        /**
         * @param originalPosition the entry's position in the list given to setData
         * @param currentPosition  the row's position in the list on screen
         */
        void onItemClick(View v, int originalPosition, int currentPosition, IndexableEntity entity);
    }

    /**
     * The list from setData in its given order. The layout sorts its own copy, so positions here
     * are the originalPosition passed to the click listener.
     */
    final List<IndexableEntity> items = new ArrayList<>();
    OnItemContentClickListener contentClickListener;
    /**
     * Set and cleared only by IndexableLayout.setAdapter; null while the adapter is detached.
     */
    IndexableLayout layout;

    /**
     * A null list leaves no entries. While detached, nothing is redrawn until setAdapter attaches
     * this adapter.
     */
    public void setData(List<? extends IndexableEntity> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        if (layout != null) {
            layout.rebuild();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener listener) {
        contentClickListener = listener;
    }

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, IndexableEntity entity);
}

/*
 * Binds a BabyItem to a row. setBabyItem stores the item and sets bit 0 of dirtyFlags, and
 * invalidateAll sets bit 1. executeBindings, run later by the framework, copies and clears the
 * flags under the lock; if either bit was set, it loads the image URL into the avatar and sets the
 * name text. Only the avatar and the name receive data, and the other mapped views are handed to
 * the superclass untouched.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.modules.my.data.BabyItem;
import com.zaldebex.health.widgets.CircleImageView;
import com.zaldebex.lib_base.ext.BindingAdapters;

public class MyItemBabyBindingImpl extends MyItemBabyBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Views found by id into slots 3 to 5 of the mapped array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362032, 3);
        viewsWithIds.put(2131362992, 4);
        viewsWithIds.put(2131362424, 5);
    }

    public MyItemBabyBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Six slots: 0 is the LinearLayout root, 1 the avatar, 2 the name, and 3 to 5 the views
        // from viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewsWithIds));
    }

    private MyItemBabyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objArr[3], (ImageView) objArr[5], (CircleImageView) objArr[1],
                (TextView) objArr[4], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        this.avatarImage.setTag((Object) null);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        this.babyNameText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setBabyItem(@Nullable BabyItem babyItem) {
        this.babyItem = babyItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies under id 2, the id that setVariable routes to this setter, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a concurrent setBabyItem is picked up on
            // the next pass rather than lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BabyItem babyItem = this.babyItem;
        String imgUrl = null;
        String babyName = null;
        // A null item leaves both values null, and they are still applied: the name text is
        // cleared and null is passed to loadImage.
        if ((flags & 3) != 0 && babyItem != null) {
            imgUrl = babyItem.getImgUrl();
            babyName = babyItem.getBabyName();
        }
        if ((flags & 3) != 0) {
            BindingAdapters.loadImage(this.avatarImage, imgUrl);
            TextViewBindingAdapter.setText(this.babyNameText, babyName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone makes executeBindings read the current item and reapply both views.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any id other than 2 is refused; for id 2 the value is cast to BabyItem.
        if (2 != i) {
            return false;
        }
        setBabyItem((BabyItem) obj);
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

/*
 * Binds one RemainderListItem to a row of views: label and value text, a subtitle formatted from
 * three subtitle parts, and a status view whose text and color depend on the item's integer
 * status. setItem and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, and writes the four text views when bit 0x1
 * (item changed) or 0x2 (full refresh) is set. Inside executeBindings, bits 0x4 to 0x2000 are set
 * only on a local copy, to record which status branch was taken.
 */
package com.zaldebex.health.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.R;
import com.zaldebex.health.modules.remainder.data.RemainderListItem;

public class RemainderItemBindingImpl extends RemainderItemBinding  {

    /**
     * Maps the guide view's id to slot 5. Slots 0 to 4 are passed to the base constructor as the
     * layout and the four text views, and slot 5 is not.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.remainderItemGuide, 5);
    }
    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public RemainderItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots, one for each view index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RemainderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the tags used to find these views before setRootTag stores this binding on the
        // root.
        this.remainderItemLayout.setTag(null);
        this.remainderItemLabel.setTag(null);
        this.remainderItemTaskValue.setTag(null);
        this.remainderItemTaskValueDetail.setTag(null);
        this.remainderItemValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setItem is never
        // called. With no item, all text is null and the status view shows the status-0 text and
        // color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them; 0x2 alone is enough because every write in
        // executeBindings is gated on the 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the item variable. Any other id is ignored and reported as not set.
        if (10 == variableId) {
            setItem((RemainderListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RemainderListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll when both calls happen before the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that arrives while the views are
            // being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemainderListItem item = mItem;
        int statusColor = 0;
        String statusText = null;
        String label;
        String value;
        Integer status;
        String subTitle;
        int statusValue;
        boolean statusIsZero;

        if ((dirtyFlags & 0x3L) != 0) {
            String subTitleMiddle;
            String subTitleEnd;
            String subTitleStart;
            if (item != null) {
                subTitleMiddle = item.subTitleMiddle;
                subTitleEnd = item.subTitleEnd;
                label = item.label;
                subTitleStart = item.subTitleStart;
                value = item.value;
                status = item.status;
            } else {
                label = null;
                subTitleStart = null;
                subTitleMiddle = null;
                subTitleEnd = null;
                value = null;
                status = null;
            }
            // Formats the three subtitle parts with a string resource; with a null item all three
            // arguments are null.
            subTitle = remainderItemTaskValue.getResources().getString(2131952224, subTitleStart, subTitleMiddle, subTitleEnd);
            // safeUnbox turns a null status into 0, so an item without a status is shown as status
            // 0.
            statusValue = ViewDataBinding.safeUnbox(status);
            statusIsZero = statusValue == 0;
            // 0x20 and 0x800 mark a zero status; 0x10 and 0x400 mark a non-zero one, where 0x10
            // guards the text path below and 0x400 the color path.
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusIsZero) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            statusValue = 0;
            statusIsZero = false;
            label = null;
            subTitle = null;
            value = null;
            status = null;
        }

        boolean statusIsOne;
        // Reached only for a non-zero status. It then splits status 1 (0x8, 0x200) from the rest
        // (0x4 for text, 0x100 for color).
        if ((dirtyFlags & 0x410L) != 0) {
            statusValue = ViewDataBinding.safeUnbox(item != null ? item.status : status);
            statusIsOne = statusValue == 1;
            if ((dirtyFlags & 0x10L) != 0) {
                if (statusIsOne) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (statusIsOne) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            statusIsOne = false;
        }

        // Text and color of the detail view for statuses other than 0 and 1
        int detailColor;
        String detailText;
        // Status 2 takes the first resource of each pair. Other values such as 3 or -1 take the
        // second pair, which are the same text and color resources used for status 0.
        if ((dirtyFlags & 0x104L) != 0) {
            boolean statusIsTwo = statusValue == 2;
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= statusIsTwo ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= statusIsTwo ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                detailColor = statusIsTwo ? ViewDataBinding.getColorFromResource(remainderItemTaskValueDetail, 2131099739)
                        : ViewDataBinding.getColorFromResource(remainderItemTaskValueDetail, 2131099778);
            } else {
                detailColor = 0;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                Resources resources = remainderItemTaskValueDetail.getResources();
                detailText = statusIsTwo ? resources.getString(2131952225) : resources.getString(2131952226);
            } else {
                detailText = null;
            }
        } else {
            detailColor = 0;
            detailText = null;
        }
        // 0x4 is set only together with 0x10, so this else never discards text computed above; the
        // same holds for 0x100 and 0x400 below.
        if ((dirtyFlags & 0x10L) != 0) {
            if (statusIsOne) {
                detailText = remainderItemTaskValueDetail.getResources().getString(2131952223);
            }
        } else {
            detailText = null;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (statusIsOne) {
                detailColor = ViewDataBinding.getColorFromResource(remainderItemTaskValueDetail, 2131100631);
            }
        } else {
            detailColor = 0;
        }

        // Status 0 uses its own resources here. Status 1 gets its values from the statusIsOne
        // lines above, and every other status gets them from the block above.
        if ((dirtyFlags & 0x3L) != 0) {
            statusText = statusIsZero ? remainderItemTaskValueDetail.getResources().getString(2131952226) : detailText;
            statusColor = statusIsZero ? ViewDataBinding.getColorFromResource(remainderItemTaskValueDetail, 2131099778) : detailColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.remainderItemLabel, label);
            TextViewBindingAdapter.setText(this.remainderItemTaskValue, subTitle);
            TextViewBindingAdapter.setText(this.remainderItemTaskValueDetail, statusText);
            this.remainderItemTaskValueDetail.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.remainderItemValue, value);
        }
    }
}

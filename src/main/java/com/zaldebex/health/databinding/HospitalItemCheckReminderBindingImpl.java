/*
 * Binds one check-reminder row. setCheckReminderInfo, or setVariable with id 3, stores the
 * CheckReminderInfo, marks it dirty and asks for a rebind. executeBindings later reads the status
 * and paints text colors, image drawables and a tag background onto the views. The constructor
 * gathers the twelve slots that mapBindings fills, hands ten of them to the superclass, keeps
 * statusLabel itself and ends with invalidateAll so the first pass runs. mDirtyFlags is the shared
 * state: setters OR bits into it under the object's lock, and executeBindings copies it and resets
 * it to zero under the same lock before working from the copy.
 */
package com.zaldebex.health.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zaldebex.health.modules.hospital.data.CheckReminderInfo;

public class HospitalItemCheckReminderBindingImpl extends HospitalItemCheckReminderBinding  {

    /**
     * Maps one view id to slot 11 of the bindings array, so mapBindings places that view by id
     * rather than by tag; the constructor passes slot 11 to no field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362048, 11);
    }
    /**
     * Kept in this class rather than the superclass; it is filled from slot 10 in the constructor
     * and colored by status in executeBindings.
     */
    @NonNull
    public final android.widget.TextView statusLabel;

    public HospitalItemCheckReminderBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the tree under root and returns a 12-slot array; the private
        // constructor reads its views out by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private HospitalItemCheckReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each bound view, once the view has been
        // collected.
        this.rootLayout.setTag(null);
        this.statusImage.setTag(null);
        this.startIndicatorImage.setTag(null);
        this.endIndicatorImage.setTag(null);
        this.statusLabel = (android.widget.TextView) bindings[10];
        this.statusLabel.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.statusTagText.setTag(null);
        this.locationText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then queues the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything being dirty; like the variable bit 0x1, it passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts; any other id returns false, so the caller
        // can tell the variable does not belong here.
        if (3 == variableId) {
            setCheckReminderInfo((com.zaldebex.health.modules.hospital.data.CheckReminderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCheckReminderInfo(@Nullable com.zaldebex.health.modules.hospital.data.CheckReminderInfo CheckReminderInfo) {
        // The field is written before the dirty bit, so the pass that requestRebind schedules sees
        // the new info; notifyPropertyChanged(3) tells listeners of this property.
        this.checkReminderInfo = CheckReminderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside a CheckReminderInfo that is already set shows
        // only after another setCheckReminderInfo or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that races this pass either lands in
        // it or leaves a bit set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckReminderInfo checkReminderInfo = this.checkReminderInfo;
        boolean isChecked;
        boolean isFailed;
        int descriptionTextColor;
        int dateTextColor;
        int timeTextColor;
        Drawable indicatorDrawable;
        int statusLabelColor;
        int locationTextColor;
        Drawable statusDrawable;

        if ((dirtyFlags & 0x3L) != 0) {
            // read checkReminderInfo.status
            int status = ViewDataBinding.safeUnbox(checkReminderInfo != null ? checkReminderInfo.getStatus() : null);
            isFailed = status == 2;
            isChecked = status == 1;
            // the flag bits below select which conditional expressions are evaluated later
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits record which branches of the later ternaries apply: 0x4 (not failed)
                // gates the notFailedTitleColor lookup, and 0x1000 (not checked) gates
                // uncheckedTagBackground.
                if (isFailed) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= isFailed ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isChecked) {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x2000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x1000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= isChecked ? 0x8000L : 0x4000L;
            }
            // Each of these text colors picks one of two color resources by isChecked alone, so a
            // failed status gets the same colors as any other unchecked one.
            descriptionTextColor = isChecked ? ViewDataBinding.getColorFromResource(this.descriptionText, 2131099758)
                    : ViewDataBinding.getColorFromResource(this.descriptionText, 2131099736);
            dateTextColor = isChecked ? ViewDataBinding.getColorFromResource(this.dateText, 2131099758)
                    : ViewDataBinding.getColorFromResource(this.dateText, 2131099751);
            timeTextColor = isChecked ? ViewDataBinding.getColorFromResource(this.timeText, 2131099758)
                    : ViewDataBinding.getColorFromResource(this.timeText, 2131099751);
            Context context;
            int indicatorResId;
            // Both branches use the root's context and differ only in the resource; the same
            // drawable goes to both indicator images.
            if (isChecked) {
                context = getRoot().getContext();
                indicatorResId = 2131231076;
            }
            else {
                context = getRoot().getContext();
                indicatorResId = 2131231077;
            }
            indicatorDrawable = ContextCompat.getDrawable(context, indicatorResId);
            statusLabelColor = isChecked ? ViewDataBinding.getColorFromResource(this.statusLabel, 2131099758)
                    : ViewDataBinding.getColorFromResource(this.statusLabel, 2131099751);
            locationTextColor = isChecked ? ViewDataBinding.getColorFromResource(this.locationText, 2131099758)
                    : ViewDataBinding.getColorFromResource(this.locationText, 2131099751);
            statusDrawable = isChecked ? ContextCompat.getDrawable(getRoot().getContext(), 2131755092)
                    : ContextCompat.getDrawable(getRoot().getContext(), 2131755093);
        }
        else {
            descriptionTextColor = 0;
            dateTextColor = 0;
            timeTextColor = 0;
            locationTextColor = 0;
            isChecked = false;
            statusLabelColor = 0;
            isFailed = false;
            statusDrawable = null;
            indicatorDrawable = null;
        }
        // Loaded only when the row is not checked, choosing between two drawables by isFailed.
        // Example: status 2 takes the first resource and status 0 the second.
        Drawable uncheckedTagBackground = (dirtyFlags & 0x1000L) != 0
                ? AppCompatResources.getDrawable(this.statusTagText.getContext(), isFailed ? 2131230916 : 2131230934) : null;
        // Looked up only when the row is not failed, choosing the color by isChecked.
        int notFailedTitleColor = (dirtyFlags & 0x4L) != 0
                ? ViewDataBinding.getColorFromResource(this.titleText, isChecked ? 2131099758 : 2131099736) : 0;
        Drawable statusTagBackground;
        int titleTextColor;
        if ((dirtyFlags & 0x3L) != 0) {
            // For the title, failure wins over the checked choice; for the tag, checked wins over
            // the unchecked choice. Example: status 1 takes the title color from
            // notFailedTitleColor and its own tag drawable; status 2 takes a fixed title color and
            // the failed tag drawable.
            titleTextColor = isFailed ? ViewDataBinding.getColorFromResource(this.titleText, 2131100370) : notFailedTitleColor;
            statusTagBackground = isChecked
                    ? AppCompatResources.getDrawable(this.statusTagText.getContext(), 2131230919) : uncheckedTagBackground;
        }
        else {
            titleTextColor = 0;
            statusTagBackground = null;
        }
        // Views are written only when the variable bit or the all bit was set; otherwise they keep
        // their previous values.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, statusDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.startIndicatorImage, indicatorDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.endIndicatorImage, indicatorDrawable);
            this.statusLabel.setTextColor(statusLabelColor);
            this.dateText.setTextColor(dateTextColor);
            this.timeText.setTextColor(timeTextColor);
            ViewBindingAdapter.setBackground(this.statusTagText, statusTagBackground);
            this.locationText.setTextColor(locationTextColor);
            this.descriptionText.setTextColor(descriptionTextColor);
            this.titleText.setTextColor(titleTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

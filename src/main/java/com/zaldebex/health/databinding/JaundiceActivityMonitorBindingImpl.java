/*
 * Concrete binding for the jaundice monitor screen that turns a view model's current-baby and
 * jaundice-params LiveData into layout visibility, two icons, a name and four formatted readings.
 * setVariable stores the view model and onFieldChange receives LiveData changes; both only raise
 * bits in mDirtyFlags and request a rebind. executeBindings then takes the bits, re-registers each
 * LiveData it reads so that later changes call back, and updates only the views whose group is
 * dirty. Bits above 0x8 are set only on the local copy inside executeBindings, to record which
 * branch each value took.
 */
package com.zaldebex.health.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldebex.health.modules.jaundice.data.JaundiceParams;
import com.zaldebex.health.modules.jaundice.viewmodel.JaundiceMonitorNetViewModel;
import com.zaldebex.health.modules.jaundice.viewmodel.JaundiceMonitorViewModel;
import com.zaldebex.health.modules.my.data.BabyItem;

public class JaundiceActivityMonitorBindingImpl extends JaundiceActivityMonitorBinding  {

    /**
     * Maps view ids without binding expressions to bindings-array slots 10 through 22 so that
     * mapBindings can find those views by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362926, 10);
        sViewsWithIds.put(2131362975, 11);
        sViewsWithIds.put(2131362457, 12);
        sViewsWithIds.put(2131362456, 13);
        sViewsWithIds.put(2131362071, 14);
        sViewsWithIds.put(2131363096, 15);
        sViewsWithIds.put(2131362094, 16);
        sViewsWithIds.put(2131363079, 17);
        sViewsWithIds.put(2131363018, 18);
        sViewsWithIds.put(2131362990, 19);
        sViewsWithIds.put(2131361938, 20);
        sViewsWithIds.put(2131361941, 21);
        sViewsWithIds.put(2131363273, 22);
    }

    // 0x1: current baby, 0x2: jaundice params, 0x4: view model, 0x8: invalidate all
    public long mDirtyFlags = -1L;

    public JaundiceActivityMonitorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 23 slots: 0 is the root, 1 through 9 hold the bound views, and 10 through 22 are the
        // id-mapped views; slots 20, 21 and 22 feed the two Buttons and the last TextView passed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private JaundiceActivityMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[20]
                , (Button) bindings[21]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[22]
        );


        // The lookup tag of each bound view is cleared after capture, and setRootTag then links
        // the root back to this binding.
        this.noBabyLayout.setTag(null);
        this.babyInfoLayout.setTag(null);
        this.convertImage.setTag(null);
        this.babySexImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avgValueText.setTag(null);
        this.chestValueText.setTag(null);
        this.faceValueText.setTag(null);
        this.foreheadValueText.setTag(null);
        this.babyNameText.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 bit, which both masks 0xd and 0xe include, so the first pass reads
        // both LiveData and fills every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the current-baby LiveData and 1 is the params LiveData, matching the
        // ids given to updateLiveDataRegistration in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentBaby((MutableLiveData<BabyItem>) object, fieldId);
            case 1 :
                return onChangeJaundiceParams((MutableLiveData<JaundiceParams>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentBaby(MutableLiveData<BabyItem> currentBaby, int fieldId) {
        // fieldId 0 means the observed value itself changed; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJaundiceParams(MutableLiveData<JaundiceParams> jaundiceParams, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }



    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 selects the view model. Setting it raises 0x4, which both masks include, so both
        // LiveData are looked up again on the new model.
        if (16 == variableId) {
            this.mViewModel = (JaundiceMonitorViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JaundiceMonitorNetViewModel viewModel = this.mViewModel;
        String babyName;
        Drawable babySexDrawable;
        Float chestVal;
        Float foreheadVal;
        Float faceVal;
        Float avgVal;
        boolean chestValIsNull;
        boolean foreheadValIsNull;
        boolean faceValIsNull;
        boolean avgValIsNull;
        Drawable convertDrawable;
        int noBabyVisibility;
        int babyInfoVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd joins the baby bit, the view-model bit and the invalidate bit; the params branch
            // below uses 0xe in the same way.
            long babyDirty = dirtyFlags & 0xdL;
            if (babyDirty != 0) {
                LiveData currentBaby = null;
                if (viewModel != null) {
                    currentBaby = viewModel.getCurrentBaby();
                }
                // Registering under local id 0 moves the observer to the current LiveData, or
                // drops it when the model or LiveData is null, so changes from a replaced model no
                // longer arrive.
                updateLiveDataRegistration(0, currentBaby);
                BabyItem currentBabyValue = null;
                if (currentBaby != null) {
                    currentBabyValue = (BabyItem) currentBaby.getValue();
                }
                // A missing view model, LiveData or value all count as no baby: the no-baby layout
                // becomes visible and the baby-info layout is gone.
                boolean noBaby = currentBabyValue == null;
                if (babyDirty != 0) {
                    if (noBaby) {
                        dirtyFlags |= 0x20L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x10L | 0x10000L;
                    }
                }
                Integer babySex = null;
                babyName = null;
                if (currentBabyValue != null) {
                    babySex = currentBabyValue.getBabySex();
                    babyName = currentBabyValue.getBabyName();
                }
                noBabyVisibility = noBaby ? View.VISIBLE : View.GONE;
                babyInfoVisibility = noBaby ? View.GONE : View.VISIBLE;

                // safeUnbox turns a null sex into 0, so only a value of exactly 1 picks the first
                // drawable; null, 0, 2 and any other value pick the second.
                boolean isBoy = ViewDataBinding.safeUnbox(babySex) == 1;
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isBoy ? 0x8000L : 0x4000L;
                }
                babySexDrawable = ContextCompat.getDrawable(getRoot().getContext(), isBoy ? 2131755159 : 2131755161);
            } else {
                // These defaults are never applied, because the baby views are written only when a
                // 0xd bit is set, and that is exactly when this branch is skipped.
                noBabyVisibility = 0;
                babyInfoVisibility = 0;
                babySexDrawable = null;
                babyName = null;
            }

            long paramsDirty = dirtyFlags & 0xeL;
            if (paramsDirty != 0) {
                LiveData jaundiceParams = null;
                if (viewModel != null) {
                    jaundiceParams = viewModel.getJaundiceParams();
                }
                updateLiveDataRegistration(1, jaundiceParams);
                JaundiceParams params = null;
                if (jaundiceParams != null) {
                    params = (JaundiceParams) jaundiceParams.getValue();
                }
                Integer convertVal = null;
                chestVal = null;
                foreheadVal = null;
                faceVal = null;
                avgVal = null;
                if (params != null) {
                    chestVal = params.getChestVal();
                    foreheadVal = params.getForeheadVal();
                    faceVal = params.getFaceVal();
                    avgVal = params.getAvgVal();
                    convertVal = params.getConvertVal();
                }
                // Each null check decides two things: which flag is set, and later whether the
                // reading is formatted or replaced by the fallback string.
                chestValIsNull = chestVal == null;
                foreheadValIsNull = foreheadVal == null;
                faceValIsNull = faceVal == null;
                avgValIsNull = avgVal == null;
                boolean convertValIsNull = convertVal == null;
                if (paramsDirty != 0) {
                    // The paired bits record which side each check took. 0x1000, 0x100, 0x400 and
                    // 0x40000 mark present chest, forehead, face and average readings, and the
                    // formatting lines after this block read only those bits.
                    dirtyFlags |= chestValIsNull ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= foreheadValIsNull ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= faceValIsNull ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= avgValIsNull ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= convertValIsNull ? 0x80L : 0x40L;
                }
                // A null convert value picks the first drawable id and any non-null value picks
                // the second; the number itself is not otherwise used.
                convertDrawable = ContextCompat.getDrawable(getRoot().getContext(), convertValIsNull ? 2131755132 : 2131755133);
            } else {
                chestValIsNull = false;
                foreheadValIsNull = false;
                faceValIsNull = false;
                avgValIsNull = false;
                convertDrawable = null;
                chestVal = null;
                foreheadVal = null;
                faceVal = null;
                avgVal = null;
            }
        } else {
            // Reached only when no bit in 0xf is set, so every view write below is skipped and
            // these defaults only satisfy definite assignment.
            noBabyVisibility = 0;
            chestValIsNull = false;
            foreheadValIsNull = false;
            faceValIsNull = false;
            avgValIsNull = false;
            babyInfoVisibility = 0;
            convertDrawable = null;
            babySexDrawable = null;
            babyName = null;
            chestVal = null;
            foreheadVal = null;
            faceVal = null;
            avgVal = null;
        }

        // formatted values, only read when the value is present
        String chestText = (dirtyFlags & 0x1000L) != 0 ? chestValueText.getResources().getString(2131952050, chestVal) : null;
        // Each present reading is formatted with the same resource string, using its Float as the
        // argument; the present-value bits come only from the params branch, so when the params
        // group is clean these stay null.
        String faceText = (dirtyFlags & 0x400L) != 0 ? faceValueText.getResources().getString(2131952050, faceVal) : null;
        String foreheadText = (dirtyFlags & 0x100L) != 0 ? foreheadValueText.getResources().getString(2131952050, foreheadVal) : null;
        String avgText = (dirtyFlags & 0x40000L) != 0 ? avgValueText.getResources().getString(2131952050, avgVal) : null;
        // Recomputed because the earlier paramsDirty exists only inside the 0xf block; the low
        // bits of dirtyFlags have not changed since then, so the value is the same.
        long paramsDirty = dirtyFlags & 0xeL;
        if (paramsDirty != 0) {
            // A null reading shows a second, argument-free resource string instead of a number.
            // For example, params with chest 12.5 and face null give a chest text formatted from
            // 12.5 and the fallback text for face.
            if (foreheadValIsNull) {
                foreheadText = foreheadValueText.getResources().getString(2131952049);
            }
            if (faceValIsNull) {
                faceText = faceValueText.getResources().getString(2131952049);
            }
            if (chestValIsNull) {
                chestText = chestValueText.getResources().getString(2131952049);
            }
            if (avgValIsNull) {
                avgText = avgValueText.getResources().getString(2131952049);
            }
        } else {
            // Nulling here has no visible effect, since the text views are written only when
            // paramsDirty is non-zero.
            faceText = null;
            chestText = null;
            avgText = null;
            foreheadText = null;
        }

        // The baby views change only when the baby, view-model or invalidate bit was set; the
        // params views below follow the same rule with 0xe.
        if ((dirtyFlags & 0xdL) != 0) {
            this.noBabyLayout.setVisibility(noBabyVisibility);
            this.babyInfoLayout.setVisibility(babyInfoVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.babySexImage, babySexDrawable);
            TextViewBindingAdapter.setText(this.babyNameText, babyName);
        }
        if (paramsDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.convertImage, convertDrawable);
            TextViewBindingAdapter.setText(this.avgValueText, avgText);
            TextViewBindingAdapter.setText(this.chestValueText, chestText);
            TextViewBindingAdapter.setText(this.faceValueText, faceText);
            TextViewBindingAdapter.setText(this.foreheadValueText, foreheadText);
        }
    }
}

/*
 * Binds a CountMoveViewModel to a countdown screen. Five observable fields drive the text and
 * visibility of views, and edits in the countdown text view are written back into the view model.
 * Changes are recorded as bits in mDirtyFlags: setVariable sets 0x20, onFieldChange sets one bit
 * per field, and invalidateAll sets 0x40. requestRebind then leads to executeBindings, which takes
 * and clears the bits under the lock and touches only the views whose bits are set. Each pass
 * re-registers the observable fields it reads, so replaced field objects are observed from then
 * on.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldebex.health.modules.hospital.viewmodel.CountMoveViewModel;
import com.zaldebex.health.widgets.ClockCircleProgressView;
import com.netease.yunxin.kit.chatkit.ui.R;

public class HospitalActivityCountMoveBindingImpl extends HospitalActivityCountMoveBinding {

    /**
     * Maps view ids found in the layout to slots 12 to 24 of the array that mapBindings fills.
     * Slots 0 to 11 are left for views that the constructor handles itself and whose tags it
     * clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(2131362321, 13);
        sViewsWithIds.put(2131362195, 14);
        sViewsWithIds.put(2131362441, 15);
        sViewsWithIds.put(2131363074, 16);
        sViewsWithIds.put(2131363078, 17);
        sViewsWithIds.put(2131363076, 18);
        sViewsWithIds.put(2131363114, 19);
        sViewsWithIds.put(2131363117, 20);
        sViewsWithIds.put(2131362433, 21);
        sViewsWithIds.put(2131362450, 22);
        sViewsWithIds.put(2131363075, 23);
        sViewsWithIds.put(2131363216, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutCountDownInfo;
    /**
     * Created once per binding and attached by executeBindings on the 0x40 pass, so text changes
     * in tvTimeCountDown reach onChange for the whole life of the binding.
     */
    @NonNull
    public final TimeCountDownListener timeCountDowntextChangeListener = new TimeCountDownListener();
    // Inverse Binding Event Handlers
    private class TimeCountDownListener implements androidx.databinding.InverseBindingListener {
        /**
         * Copies the current text of tvTimeCountDown into viewModel.timeCountDown. When the view
         * model or that field is null, nothing is stored and no error is raised.
         */
        @Override
        public final void onChange() {
            // Inverse of viewModel.timeCountDown.get()
            //         is viewModel.timeCountDown.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTimeCountDown);
            // The outer field is read on every change, so a view model swapped in later through
            // setVariable receives the edits without re-attaching the listener.
            CountMoveViewModel viewModel = HospitalActivityCountMoveBindingImpl.this.viewModel;
            // viewModel.timeCountDown
            androidx.databinding.ObservableField<java.lang.String> timeCountDown = null;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.timeCountDown != null
            boolean timeCountDownNotNull = false;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                timeCountDown = viewModel.getTimeCountDown();

                timeCountDownNotNull = (timeCountDown) != (null);
                if (timeCountDownNotNull) {




                    // Setting the field notifies this binding through slot 3 while it is
                    // registered. onFieldChange then marks 0x8, and the next pass writes the value
                    // back to the same view.
                    timeCountDown.set(((java.lang.String) (text)));
                }
            }
        }
    }

    /**
     * mapBindings walks the view tree under root and returns a 25-slot array. Views listed in
     * sViewsWithIds land in slots 12 to 24, and the rest land in slots 0 to 11.
     */
    public HospitalActivityCountMoveBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private HospitalActivityCountMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order here must match the parameter order of the superclass constructor. Each
        // slot number decides which view becomes which field, so a change to the layout means
        // these indices must move with it.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ClockCircleProgressView) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[21]
            , (ImageView) bindings[15]
            , (ImageView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Tags used while the views were located are cleared on every view that this binding
        // updates.
        this.layoutBeforeStart.setTag(null);
        this.layoutCountDown.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvBeforeStartHint.setTag(null);
        // Slot 4 is not passed to the superclass; this class keeps that view in its own field
        // because executeBindings toggles its visibility.
        this.layoutCountDownInfo = (android.widget.LinearLayout) bindings[4];
        this.layoutCountDownInfo.setTag(null);
        this.tvHitNum.setTag(null);
        this.tvHitNumValid.setTag(null);
        this.tvCountDownTip.setTag(null);
        this.tvBeforeStartTip.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTimeCountDown.setTag(null);
        this.tvBeforeStartTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x40 and schedules the first pass.
        // Every mask in executeBindings includes 0x40 (for example, 0x61 = 0x40 | 0x20 | 0x1), so
        // the first pass fills all views and registers all five fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites instead of ORing, which is enough because 0x40 alone already makes every
        // block in executeBindings run.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that writers use. The result is true from any change until
        // executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; it stores the view model, even when null. Bit 0x20 is
        // part of all five masks, so a new view model re-reads every field and re-registers all
        // five slots. Any other id returns false and changes nothing.
        if (16 == variableId) {
            this.viewModel = (CountMoveViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            // Lets observers of this binding know that its view model reference changed.
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observable field changed
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHitNumValid((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDownCountStart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStartTimeShort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeCountDown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHitNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the four handlers below, this reacts only to fieldId 0 and sets the field's own bit,
     * 0x1. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelHitNumValid(androidx.databinding.ObservableField<java.lang.Integer> hitNumValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownCountStart(androidx.databinding.ObservableField<java.lang.Boolean> downCountStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTimeShort(androidx.databinding.ObservableField<java.lang.String> startTimeShort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeCountDown(androidx.databinding.ObservableField<java.lang.String> timeCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHitNum(androidx.databinding.ObservableField<java.lang.Integer> hitNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means changes made while views
        // are being updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> hitNumValid = null;
        java.lang.Integer hitNumValidGet = null;
        java.lang.String timeCountDownGet = null;
        androidx.databinding.ObservableField<java.lang.String> timeCountDown = null;
        androidx.databinding.ObservableField<java.lang.Integer> hitNum = null;
        androidx.databinding.ObservableField<java.lang.Boolean> downCountStart = null;
        int downCountStartViewVISIBLEViewGONE = 0;
        java.lang.Integer hitNumGet = null;
        java.lang.String startTimeShortGet = null;
        int downCountStartViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> startTimeShort = null;
        java.lang.String hitNumValidText = null;
        CountMoveViewModel viewModel = this.viewModel;
        boolean downCountStarted = false;
        java.lang.Boolean downCountStartGet = null;
        java.lang.String startTimeText = null;
        int downCountStartViewINVISIBLEViewVISIBLE = 0;
        java.lang.String hitNumText = null;

        // 0x7f covers bits 0x1 to 0x40; when none of them is set, nothing is read and only the
        // write blocks' checks run.
        if ((dirtyFlags & 0x7fL) != 0) {



                // Runs for hitNumValid's own bit, a new view model or the initial pass. Example:
                // only hitNumValid changed gives dirtyFlags 0x1, so 0x1 & 0x61 is non-zero and
                // this block runs, while 0x1 & 0x62 is zero and the visibility block is skipped.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hitNumValid
                            hitNumValid = viewModel.getHitNumValid();
                        }
                        // Points slot 0 at the field object the view model returns now, so
                        // onFieldChange case 0 follows a replaced object.
                        updateRegistration(0, hitNumValid);


                        if (hitNumValid != null) {
                            // read viewModel.hitNumValid.get()
                            hitNumValidGet = hitNumValid.get();
                        }


                        // Formats the number into a string resource on the view's resources. The
                        // same resource is used for hitNum below, and a null Integer is still
                        // passed as the argument.
                        hitNumValidText = tvHitNumValid.getResources().getString(2131952052, hitNumValidGet);
                }
                if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.downCountStart
                            downCountStart = viewModel.getDownCountStart();
                        }
                        updateRegistration(1, downCountStart);


                        // When the view model or field is null, the Boolean stays null and
                        // safeUnbox turns it into false, so a missing value shows the before-start
                        // state.
                        if (downCountStart != null) {
                            // read viewModel.downCountStart.get()
                            downCountStartGet = downCountStart.get();
                        }
                        // read safe_unbox(viewModel.downCountStart.get())
                        downCountStarted = androidx.databinding.ViewDataBinding.safeUnbox(downCountStartGet);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(downCountStarted) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read safe_unbox(viewModel.downCountStart.get()) ? View.VISIBLE : View.GONE
                        downCountStartViewVISIBLEViewGONE = downCountStarted ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read safe_unbox(viewModel.downCountStart.get()) ? View.GONE : View.VISIBLE
                        downCountStartViewGONEViewVISIBLE = downCountStarted ? android.view.View.GONE : android.view.View.VISIBLE;
                        // read safe_unbox(viewModel.downCountStart.get()) ? View.INVISIBLE : View.VISIBLE
                        downCountStartViewINVISIBLEViewVISIBLE = downCountStarted ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                }
                // Runs for bit 0x4, 0x20 or 0x40 and formats startTimeShort into a string resource
                // for tvStartTime.
                if ((dirtyFlags & 0x64L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.startTimeShort
                            startTimeShort = viewModel.getStartTimeShort();
                        }
                        updateRegistration(2, startTimeShort);


                        if (startTimeShort != null) {
                            // read viewModel.startTimeShort.get()
                            startTimeShortGet = startTimeShort.get();
                        }


                        startTimeText = tvStartTime.getResources().getString(2131952017, startTimeShortGet);
                }
                // The countdown string is applied as it is, with no formatting. This is the same
                // field the inverse listener writes, so text typed into the view and values set in
                // the view model travel through one field.
                if ((dirtyFlags & 0x68L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.timeCountDown
                            timeCountDown = viewModel.getTimeCountDown();
                        }
                        updateRegistration(3, timeCountDown);


                        if (timeCountDown != null) {
                            // read viewModel.timeCountDown.get()
                            timeCountDownGet = timeCountDown.get();
                        }
                }
                // Runs for bit 0x10, 0x20 or 0x40 and formats hitNum with the same resource used
                // for hitNumValid.
                if ((dirtyFlags & 0x70L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.hitNum
                            hitNum = viewModel.getHitNum();
                        }
                        updateRegistration(4, hitNum);


                        if (hitNum != null) {
                            // read viewModel.hitNum.get()
                            hitNumGet = hitNum.get();
                        }


                        hitNumText = tvHitNum.getResources().getString(2131952052, hitNumGet);
                }
        }
        // Switches between the two screen states. Example: downCountStarted true hides
        // layoutBeforeStart, tvBeforeStartTip and tvBeforeStartTitle (GONE), shows the countdown
        // layout, info, tip and start time, and makes tvBeforeStartHint INVISIBLE so it keeps its
        // space. false reverses this, with the hint VISIBLE.
        if ((dirtyFlags & 0x62L) != 0) {

            this.layoutBeforeStart.setVisibility(downCountStartViewGONEViewVISIBLE);
            this.layoutCountDown.setVisibility(downCountStartViewVISIBLEViewGONE);
            this.layoutCountDownInfo.setVisibility(downCountStartViewVISIBLEViewGONE);
            this.tvBeforeStartHint.setVisibility(downCountStartViewINVISIBLEViewVISIBLE);
            this.tvCountDownTip.setVisibility(downCountStartViewVISIBLEViewGONE);
            this.tvBeforeStartTip.setVisibility(downCountStartViewGONEViewVISIBLE);
            this.tvStartTime.setVisibility(downCountStartViewVISIBLEViewGONE);
            this.tvBeforeStartTitle.setVisibility(downCountStartViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHitNum, hitNumText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHitNumValid, hitNumValidText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, startTimeText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeCountDown, timeCountDownGet);
        }
        // The listener is attached only on the 0x40 pass, from the constructor or invalidateAll,
        // and not when the view model changes, since onChange looks up the current view model
        // itself. The three null callbacks leave before-change, on-change and after-change hooks
        // unset.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTimeCountDown, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeCountDowntextChangeListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hitNumValid
        flag 1 (0x2L): viewModel.downCountStart
        flag 2 (0x4L): viewModel.startTimeShort
        flag 3 (0x8L): viewModel.timeCountDown
        flag 4 (0x10L): viewModel.hitNum
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
    flag mapping end*/
}

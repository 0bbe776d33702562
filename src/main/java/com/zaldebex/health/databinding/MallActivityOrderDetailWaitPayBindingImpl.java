/*
 * Binds an order-detail screen to an OrderDetailReadyPayViewModel. setVariable stores the view
 * model and marks it dirty, LiveData changes arrive through onFieldChange, and executeBindings
 * later copies the dirty bits and pushes current values into the views. Two LiveData sources are
 * observed: the order detail in local field slot 0 and a countdown string in slot 1. Each has its
 * own dirty bit, so a countdown tick refreshes one TextView without reformatting the order.
 * mDirtyFlags, the state shared between these calls, is read and written under this object's lock.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldebex.health.modules.mall.data.OrderDetail;
import com.zaldebex.health.modules.mall.viewmodel.OrderDetailReadyPayViewModel;
import com.zaldebex.health.widgets.RoundedImageView;
import com.zaldebex.lib_base.ext.BindingAdapters;
import com.netease.yunxin.kit.chatkit.ui.R;

public class MallActivityOrderDetailWaitPayBindingImpl extends MallActivityOrderDetailWaitPayBinding  {

    /**
     * Maps view resource ids to slots 15 through 38 of the array mapBindings fills. Slots 0 to 14
     * hold the root and the tagged views that receive data, so a new id entry needs a slot above
     * 38 and a larger size than the 39 passed in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(com.netease.yunxin.kit.conversationkit.ui.R.id.tv_title, 16);
        sViewsWithIds.put(com.google.android.material.R.id.scrollView, 17);
        sViewsWithIds.put(2131362044, 18);
        sViewsWithIds.put(2131362080, 19);
        sViewsWithIds.put(2131363181, 20);
        sViewsWithIds.put(2131363180, 21);
        sViewsWithIds.put(2131363183, 22);
        sViewsWithIds.put(2131363128, 23);
        sViewsWithIds.put(2131363292, 24);
        sViewsWithIds.put(2131363049, 25);
        sViewsWithIds.put(2131363242, 26);
        sViewsWithIds.put(2131363290, 27);
        sViewsWithIds.put(2131362082, 28);
        sViewsWithIds.put(2131363190, 29);
        sViewsWithIds.put(2131363192, 30);
        sViewsWithIds.put(2131363189, 31);
        sViewsWithIds.put(2131362774, 32);
        sViewsWithIds.put(2131362753, 33);
        sViewsWithIds.put(2131362750, 34);
        sViewsWithIds.put(2131362092, 35);
        sViewsWithIds.put(2131363227, 36);
        sViewsWithIds.put(com.netease.yunxin.kit.contactkit.ui.R.id.tv_cancel, 37);
        sViewsWithIds.put(2131363188, 38);
    }
    // views
    @NonNull
    public final View mboundView13;
    /**
     * Together with mboundView13, holds the two views whose visibility follows the order's appId:
     * visible when it equals 10, gone otherwise.
     */
    @NonNull
    public final ConstraintLayout mboundView14;

    /**
     * mapBindings builds a 39-slot array: slot 0 for the root, tagged views at their index, and
     * the views in sViewsWithIds at their mapped slot. The array is then handed to the private
     * constructor.
     */
    public MallActivityOrderDetailWaitPayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    /**
     * The casts are passed in the super constructor's parameter order, so each array index must
     * match the field expected there. A wrong index either fails the cast or binds data to the
     * wrong view.
     */
    private MallActivityOrderDetailWaitPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[15]
            , (RadioGroup) bindings[32]
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[37]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[38]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            );
        // views that are only type-checked, not kept
        ConstraintLayout boundLayout18 = (ConstraintLayout) bindings[18];
        ConstraintLayout boundLayout19 = (ConstraintLayout) bindings[19];
        ConstraintLayout boundLayout28 = (ConstraintLayout) bindings[28];
        ConstraintLayout boundLayout35 = (ConstraintLayout) bindings[35];
        RadioButton boundButton34 = (RadioButton) bindings[34];
        RadioButton boundButton33 = (RadioButton) bindings[33];
        ScrollView boundScrollView17 = (ScrollView) bindings[17];
        TextView boundText25 = (TextView) bindings[25];
        TextView boundText23 = (TextView) bindings[23];
        TextView boundText21 = (TextView) bindings[21];
        TextView boundText20 = (TextView) bindings[20];
        TextView boundText22 = (TextView) bindings[22];
        TextView boundText31 = (TextView) bindings[31];
        TextView boundText29 = (TextView) bindings[29];
        TextView boundText30 = (TextView) bindings[30];
        TextView boundText36 = (TextView) bindings[36];
        TextView boundText26 = (TextView) bindings[26];
        TextView boundText16 = (TextView) bindings[16];
        TextView boundText27 = (TextView) bindings[27];
        TextView boundText24 = (TextView) bindings[24];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags on the bound views are cleared once mapping has used them to fill the array;
        // setRootTag below then links the root to this binding.
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.ivGoods.setTag(null);
        this.tvDeposit.setTag(null);
        this.tvHospitalName.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvServiceName.setTag(null);
        this.tvCountDown.setTag(null);
        this.tvRemark.setTag(null);
        this.tvServicePrice.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvHospitalType.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x8, which lies in both the 0xd and the 0xe masks, so the
        // first pass fills every bound view even before a view model is set.
        invalidateAll();
    }

    /**
     * The flags are overwritten rather than ORed; 0x8 alone selects both update blocks, so nothing
     * that was pending is skipped.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any change or invalidation until executeBindings clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16 is accepted and is assigned straight to mViewModel. Its bit 0x4 lies in
     * both update masks, so a new view model re-reads both LiveData sources and re-registers their
     * observers. Any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            this.mViewModel = (OrderDetailReadyPayViewModel) variable;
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

    /**
     * Dispatches a LiveData change by the slot it was registered under in executeBindings: slot 0
     * is the order detail, slot 1 the countdown. Unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderDetail((MutableLiveData<OrderDetail>) object, fieldId);
            case 1 :
                return onChangeViewModelCountDown((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for fieldId 0 only. That bit falls in mask 0xd but not 0xe, so the countdown
     * text is left alone.
     */
    private boolean onChangeViewModelOrderDetail(MutableLiveData<OrderDetail> ViewModelOrderDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which falls in 0xe but not 0xd. For example, flags 0x2 give 0x2 & 0xd = 0 and
     * 0x2 & 0xe = 0x2, so only tvCountDown is rewritten.
     */
    private boolean onChangeViewModelCountDown(MutableLiveData<String> ViewModelCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before anything is read, so a change landing
     * mid-pass sets a fresh bit and gets its own later pass. The outer 0xf test skips all work
     * when nothing is dirty.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailReadyPayViewModel viewModel = mViewModel;
        // Starts at 0, the value of View.VISIBLE, and is lowered to GONE below when appId is not
        // 10.
        int viewModelOrderDetailAppIdInt10Visibility = 0;
        java.lang.String viewModelCountDowngetValue = null;
        java.lang.String viewModelOrderDetailServicePriceViewModelgetSymbol = null;
        java.lang.String viewModelOrderDetailCreateTime = null;
        java.lang.String viewModelOrderDetailTotalPriceViewModelgetSymbol = null;
        java.lang.String viewModelOrderDetailDepositViewModelgetSymbol = null;
        java.lang.String viewModelOrderDetailOrderNo = null;
        java.lang.String viewModelOrderDetailHospitalName = null;
        java.lang.String viewModelOrderDetailGoodsName = null;
        java.lang.String viewModelOrderDetailIconUrl = null;
        java.lang.String viewModelOrderDetailRemark = null;
        java.lang.String viewModelOrderDetailInHospitalText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Runs when the order detail, the view model or an invalidation is dirty (0x1 | 0x4 |
            // 0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<OrderDetail> viewModelOrderDetail1 = null;
                OrderDetail viewModelOrderDetail = null;
                java.lang.Double viewModelOrderDetailServicePrice = null;
                java.lang.Double viewModelOrderDetailDeposit = null;
                java.lang.Integer viewModelOrderDetailInHospital = null;
                java.lang.Integer viewModelOrderDetailAppId = null;
                java.lang.Double viewModelOrderDetailTotalPrice = null;

                if (viewModel != null) {
                    // read viewModel.orderDetail
                    viewModelOrderDetail1 = viewModel.getOrderDetail();
                }
                // Called on every pass, null included, so slot 0 tracks whichever LiveData the
                // current view model returns.
                updateLiveDataRegistration(0, viewModelOrderDetail1);

                if (viewModelOrderDetail1 != null) {
                    // read viewModel.orderDetail.getValue()
                    viewModelOrderDetail = viewModelOrderDetail1.getValue();
                }

                // With no view model, no LiveData or no value yet, every field stays null; the
                // views then get nulls, and the formatters below get null arguments.
                if (viewModelOrderDetail != null) {
                    viewModelOrderDetailIconUrl = viewModelOrderDetail.getIconUrl();
                    viewModelOrderDetailGoodsName = viewModelOrderDetail.getGoodsName();
                    viewModelOrderDetailServicePrice = viewModelOrderDetail.getServicePrice();
                    viewModelOrderDetailCreateTime = viewModelOrderDetail.getCreateTime();
                    viewModelOrderDetailHospitalName = viewModelOrderDetail.getHospitalName();
                    viewModelOrderDetailDeposit = viewModelOrderDetail.getDeposit();
                    viewModelOrderDetailInHospital = viewModelOrderDetail.getInHospital();
                    viewModelOrderDetailAppId = viewModelOrderDetail.getAppId();
                    viewModelOrderDetailOrderNo = viewModelOrderDetail.getOrderNo();
                    viewModelOrderDetailRemark = viewModelOrderDetail.getRemark();
                    viewModelOrderDetailTotalPrice = viewModelOrderDetail.getTotalPrice();
                }

                // Service price, deposit and total share one format resource taking a single boxed
                // Double argument.
                viewModelOrderDetailServicePriceViewModelgetSymbol = tvServicePrice.getResources().getString(2131951955,  viewModelOrderDetailServicePrice);
                viewModelOrderDetailDepositViewModelgetSymbol = tvDeposit.getResources().getString(2131951955,  viewModelOrderDetailDeposit);
                // safeUnbox turns a null inHospital into 0, so a missing value counts as not equal
                // to 1.
                int androidxDatabindingViewDataBindingSafeUnboxViewModelOrderDetailInHospital = ViewDataBinding.safeUnbox(viewModelOrderDetailInHospital);
                // A null appId counts as not 10. For example, appId 10 keeps visibility 0, while
                // appId 3 or null gives GONE for both appId-driven views.
                boolean viewModelOrderDetailAppIdInt10 = viewModelOrderDetailAppId != null && viewModelOrderDetailAppId.intValue() == 10;
                viewModelOrderDetailTotalPriceViewModelgetSymbol = tvTotalPrice.getResources().getString(2131951955,  viewModelOrderDetailTotalPrice);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelOrderDetailAppIdInt10) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                boolean viewModelOrderDetailInHospitalInt1 = androidxDatabindingViewDataBindingSafeUnboxViewModelOrderDetailInHospital == 1;
                if (!viewModelOrderDetailAppIdInt10) {
                    viewModelOrderDetailAppIdInt10Visibility = View.GONE;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelOrderDetailInHospitalInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // inHospital 1 picks the first of the two resource strings; 0, null or any other
                // value picks the second.
                viewModelOrderDetailInHospitalText = viewModelOrderDetailInHospitalInt1 ? tvHospitalType.getResources().getString(2131952194) : tvHospitalType.getResources().getString(2131952195);
            }
            // Runs for the countdown, the view model or an invalidation (0x2 | 0x4 | 0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> viewModelCountDown = null;

                if (viewModel != null) {
                    // read viewModel.countDown
                    viewModelCountDown = viewModel.getCountDown();
                }
                // Follows the same rule as slot 0, keeping the countdown observer on the current
                // view model's LiveData.
                updateLiveDataRegistration(1, viewModelCountDown);

                if (viewModelCountDown != null) {
                    // read viewModel.countDown.getValue()
                    viewModelCountDowngetValue = viewModelCountDown.getValue();
                }
            }
        }
        // Views are written only after all reads, and only for the dirty group. tvServiceName
        // receives the same goods name as tvGoodsName.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView13.setVisibility(viewModelOrderDetailAppIdInt10Visibility);
            this.mboundView14.setVisibility(viewModelOrderDetailAppIdInt10Visibility);
            BindingAdapters.loadImage(this.ivGoods, viewModelOrderDetailIconUrl);
            TextViewBindingAdapter.setText(this.tvDeposit, viewModelOrderDetailDepositViewModelgetSymbol);
            TextViewBindingAdapter.setText(this.tvHospitalName, viewModelOrderDetailHospitalName);
            TextViewBindingAdapter.setText(this.tvGoodsName, viewModelOrderDetailGoodsName);
            TextViewBindingAdapter.setText(this.tvOrderNo, viewModelOrderDetailOrderNo);
            TextViewBindingAdapter.setText(this.tvCreateTime, viewModelOrderDetailCreateTime);
            TextViewBindingAdapter.setText(this.tvServiceName, viewModelOrderDetailGoodsName);
            TextViewBindingAdapter.setText(this.tvRemark, viewModelOrderDetailRemark);
            TextViewBindingAdapter.setText(this.tvServicePrice, viewModelOrderDetailServicePriceViewModelgetSymbol);
            TextViewBindingAdapter.setText(this.tvTotalPrice, viewModelOrderDetailTotalPriceViewModelgetSymbol);
            TextViewBindingAdapter.setText(this.tvHospitalType, viewModelOrderDetailInHospitalText);
        }
        // A null countdown value is passed to setText as it is.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvCountDown, viewModelCountDowngetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderDetail
        flag 1 (0x2L): viewModel.countDown
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): appId == 10 is false
        flag 5 (0x20L): appId == 10 is true
        flag 6 (0x40L): inHospital == 1 is false
        flag 7 (0x80L): inHospital == 1 is true
    flag mapping end*/
}

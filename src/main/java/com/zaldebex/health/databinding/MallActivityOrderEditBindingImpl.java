/*
 * Binds an order-editing screen to an OrderEditViewModel whose goodsDetail LiveData supplies every
 * bound value. setVariable stores the view model, and onFieldChange marks the goods detail dirty
 * when its LiveData changes. executeBindings then reads the current GoodsDetail and writes the
 * image, the name, the lease days and four formatted amounts into the views. mDirtyFlags carries
 * the pending work between these calls and is guarded by this object's lock. Every dirty bit leads
 * to the same single update, because all seven bound views depend on the one GoodsDetail value.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldebex.health.modules.mall.data.GoodsDetail;
import com.zaldebex.health.modules.mall.viewmodel.OrderEditViewModel;
import com.zaldebex.health.widgets.RoundedImageView;
import com.zaldebex.lib_base.ext.BindingAdapters;
import com.zaldebex.lib_base.widgets.TitleLayout;

public class MallActivityOrderEditBindingImpl extends MallActivityOrderEditBinding  {

    /**
     * Maps view ids to slots 8 through 28 of the 29-slot array. Slots 0 to 7 are the root and the
     * tagged views that receive data.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362926, 8);
        sViewsWithIds.put(2131362044, 9);
        sViewsWithIds.put(2131362080, 10);
        sViewsWithIds.put(2131363181, 11);
        sViewsWithIds.put(2131363049, 12);
        sViewsWithIds.put(2131363242, 13);
        sViewsWithIds.put(2131363290, 14);
        sViewsWithIds.put(2131362082, 15);
        sViewsWithIds.put(2131363190, 16);
        sViewsWithIds.put(2131363192, 17);
        sViewsWithIds.put(2131363189, 18);
        sViewsWithIds.put(2131363191, 19);
        sViewsWithIds.put(2131362774, 20);
        sViewsWithIds.put(2131362753, 21);
        sViewsWithIds.put(2131362750, 22);
        sViewsWithIds.put(2131362751, 23);
        sViewsWithIds.put(2131362092, 24);
        sViewsWithIds.put(2131363227, 25);
        sViewsWithIds.put(2131363226, 26);
        sViewsWithIds.put(2131363288, 27);
        sViewsWithIds.put(2131363001, 28);
    }

    /**
     * The 29 slots passed to mapBindings cover the largest index, 28, used below.
     */
    public MallActivityOrderEditBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    /**
     * The casts follow the super constructor's parameter order. The three RadioButtons and the
     * RadioGroup are handed over, but nothing here binds data to them.
     */
    private MallActivityOrderEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RadioButton) bindings[22]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[21]
            , (RadioGroup) bindings[20]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[28]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[26]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // views that are only type-checked, not kept
        ConstraintLayout boundLayout9 = (ConstraintLayout) bindings[9];
        ConstraintLayout boundLayout10 = (ConstraintLayout) bindings[10];
        ConstraintLayout boundLayout15 = (ConstraintLayout) bindings[15];
        ConstraintLayout boundLayout24 = (ConstraintLayout) bindings[24];
        TitleLayout boundTitleLayout8 = (TitleLayout) bindings[8];
        TextView boundText12 = (TextView) bindings[12];
        TextView boundText11 = (TextView) bindings[11];
        TextView boundText16 = (TextView) bindings[16];
        TextView boundText25 = (TextView) bindings[25];
        TextView boundText13 = (TextView) bindings[13];
        TextView boundText27 = (TextView) bindings[27];
        TextView boundText14 = (TextView) bindings[14];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ivGoods.setTag(null);
        this.tvDeposit.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvLeaseDays.setTag(null);
        this.tvServicePrice.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvPayAmount.setTag(null);
        setRootTag(root);
        // Bit 0x4 lies in mask 0x7, so the first pass fills all seven bound views before any view
        // model exists.
        invalidateAll();
    }

    /**
     * The flags are overwritten with 0x4; every update uses mask 0x7, so that one bit covers
     * anything previously pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Accepts only variable id 16. The 0x2 bit it sets triggers the update block, which re-reads
     * goodsDetail from the new view model and moves the slot 0 observer to it. Other ids return
     * false and leave the flags unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            this.mViewModel = (OrderEditViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
     * Only slot 0, the goodsDetail LiveData registered in executeBindings, is observed; any other
     * slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoodsDetail((MutableLiveData<GoodsDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 for fieldId 0 and returns true so a rebind follows; other field ids are
     * ignored and return false.
     */
    private boolean onChangeViewModelGoodsDetail(MutableLiveData<GoodsDetail> ViewModelGoodsDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and cleared under the lock first, so changes arriving during the pass
     * schedule another one. Any of 0x1, 0x2 or 0x4 rebuilds all seven views, since a single mask
     * guards both reading and writing.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelGoodsDetailLeaseDays = null;
        java.lang.Double viewModelGoodsDetailDeposit = null;
        java.lang.String viewModelGoodsDetailServicePriceViewModelgetSymbol = null;
        GoodsDetail viewModelGoodsDetail = null;
        OrderEditViewModel viewModel = mViewModel;
        java.lang.String viewModelGoodsDetailLeaseDaysViewModelgetSymbol = null;
        java.lang.Double viewModelGoodsDetailServicePrice = null;
        java.lang.String viewModelGoodsDetailTotalPriceViewModelgetSymbol = null;
        java.lang.String viewModelGoodsDetailTotalPriceViewModelgetSymbol17 = null;
        LiveData<GoodsDetail> viewModelGoodsDetail1 = null;
        java.lang.Double viewModelGoodsDetailTotalPrice = null;
        java.lang.String viewModelGoodsDetailDepositViewModelgetSymbol = null;
        java.lang.String viewModelGoodsDetailName = null;
        java.lang.String viewModelGoodsDetailIconUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodsDetail
                    viewModelGoodsDetail1 = viewModel.getGoodsDetail();
                }
                // Registered on every pass, null included, so slot 0 follows whichever LiveData
                // the current view model returns.
                updateLiveDataRegistration(0, viewModelGoodsDetail1);

                if (viewModelGoodsDetail1 != null) {
                    // read viewModel.goodsDetail.getValue()
                    viewModelGoodsDetail = viewModelGoodsDetail1.getValue();
                }

                // A missing view model, LiveData or value leaves every field null; the formatters
                // below still run, with null arguments.
                if (viewModelGoodsDetail != null) {
                    viewModelGoodsDetailServicePrice = viewModelGoodsDetail.getServicePrice();
                    viewModelGoodsDetailLeaseDays = viewModelGoodsDetail.getLeaseDays();
                    viewModelGoodsDetailTotalPrice = viewModelGoodsDetail.getTotalPrice();
                    viewModelGoodsDetailName = viewModelGoodsDetail.getName();
                    viewModelGoodsDetailIconUrl = viewModelGoodsDetail.getIconUrl();
                    viewModelGoodsDetailDeposit = viewModelGoodsDetail.getDeposit();
                }

                // Service price, total and deposit share one format resource with a Double
                // argument; lease days use a different resource with an Integer argument.
                viewModelGoodsDetailServicePriceViewModelgetSymbol = tvServicePrice.getResources().getString(2131951955,  viewModelGoodsDetailServicePrice);
                viewModelGoodsDetailLeaseDaysViewModelgetSymbol = tvLeaseDays.getResources().getString(2131952040,  viewModelGoodsDetailLeaseDays);
                viewModelGoodsDetailTotalPriceViewModelgetSymbol = tvTotalPrice.getResources().getString(2131951955,  viewModelGoodsDetailTotalPrice);
                // tvPayAmount shows the same total price as tvTotalPrice, formatted with the same
                // resource.
                viewModelGoodsDetailTotalPriceViewModelgetSymbol17 = tvPayAmount.getResources().getString(2131951955,  viewModelGoodsDetailTotalPrice);
                viewModelGoodsDetailDepositViewModelgetSymbol = tvDeposit.getResources().getString(2131951955,  viewModelGoodsDetailDeposit);
        }
        // Uses the same mask as the read block above, so the views are written exactly when their
        // values were just recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.loadImage(this.ivGoods, viewModelGoodsDetailIconUrl);
            TextViewBindingAdapter.setText(this.tvDeposit, viewModelGoodsDetailDepositViewModelgetSymbol);
            TextViewBindingAdapter.setText(this.tvGoodsName, viewModelGoodsDetailName);
            TextViewBindingAdapter.setText(this.tvLeaseDays, viewModelGoodsDetailLeaseDaysViewModelgetSymbol);
            TextViewBindingAdapter.setText(this.tvServicePrice, viewModelGoodsDetailServicePriceViewModelgetSymbol);
            TextViewBindingAdapter.setText(this.tvTotalPrice, viewModelGoodsDetailTotalPriceViewModelgetSymbol);
            TextViewBindingAdapter.setText(this.tvPayAmount, viewModelGoodsDetailTotalPriceViewModelgetSymbol17);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goodsDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

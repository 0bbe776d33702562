/*
 * Binds the goods detail screen to a GoodsDetailViewModel. An observable banner URL is loaded into
 * the image view through BindingAdapters.loadImage, and a LiveData of GoodsDetail fills the name,
 * the description and four texts formatted from its numbers. Changes arrive in slot 0 (the banner
 * field) or slot 1 (the LiveData), set bit 0 or 1 of mDirtyFlags, and executeBindings then redoes
 * only the group that bit belongs to. A new view model or a full rebind sets a bit that falls in
 * both groups.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.zaldebex.health.modules.mall.data.GoodsDetail;
import com.zaldebex.health.modules.mall.viewmodel.GoodsDetailViewModel;
import com.zaldebex.lib_base.ext.BindingAdapters;

public class MallActivityGoodsDetailBindingImpl extends MallActivityGoodsDetailBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 15 hold views found by id only; of these, slots 11, 13 and 15 go to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362926, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(2131363126, 10);
        sViewsWithIds.put(2131363125, 11);
        sViewsWithIds.put(2131363194, 12);
        sViewsWithIds.put(2131362765, 13);
        sViewsWithIds.put(2131363288, 14);
        sViewsWithIds.put(2131363001, 15);
    }
    /**
     * Deposit text view taken from bindings slot 3 and held in this class instead of being passed
     * to the superclass constructor.
     */
    @NonNull
    public final TextView depositTextView;

    public MallActivityGoodsDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 16-slot array: tagged bound views at slots 0 to 7 and id-only views
        // at the slots listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private MallActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.bannerImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.depositTextView = (TextView) bindings[3];
        this.depositTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.nameTextView.setTag(null);
        this.leaseDaysTextView.setTag(null);
        this.totalPriceTextView.setTag(null);
        this.summaryPriceTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * A new view model sets flag 2, which is present in both masks 0xd and 0xe, so the banner and
     * every detail text are recomputed. Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the view model variable
        if (16 == variableId) {
            this.viewModel = (GoodsDetailViewModel) variable;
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
     * Slot 0 is the banner ObservableField and slot 1 is the goodsDetail LiveData, matching the
     * updateRegistration and updateLiveDataRegistration calls in executeBindings. Unknown slots
     * return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstBannerImg((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGoodsDetail((MutableLiveData<GoodsDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit; onChangeGoodsDetail below does the same for bit 1.
     */
    private boolean onChangeFirstBannerImg(ObservableField<String> firstBannerImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsDetail(MutableLiveData<GoodsDetail> goodsDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new GoodsDetail value on the LiveData sets 0x2. That bit matches 0xe but not 0xd,
     * so all six texts are rebuilt while the banner image is not reloaded.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailViewModel viewModel = this.viewModel;
        String bannerUrl = null;
        String depositText = null;
        String description = null;
        String name = null;
        String leaseDaysText = null;
        String totalPriceText = null;
        String summaryPriceText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> firstBannerImg = viewModel != null ? viewModel.getFirstBannerImg() : null;
                updateRegistration(0, firstBannerImg);
                bannerUrl = firstBannerImg != null ? firstBannerImg.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<GoodsDetail> goodsDetail = viewModel != null ? viewModel.getGoodsDetail() : null;
                // Registering the LiveData makes this binding observe it once a lifecycle owner is
                // set; a new value then reaches onChangeGoodsDetail through slot 1.
                updateLiveDataRegistration(1, goodsDetail);
                GoodsDetail goodsDetailValue = goodsDetail != null ? goodsDetail.getValue() : null;
                Double servicePrice = null;
                Integer leaseDays = null;
                Double totalPrice = null;
                Double deposit = null;
                // Without a detail value every field stays null. The name and description views
                // are then set to null text, and the format calls below receive null arguments.
                if(goodsDetailValue != null) {
                    servicePrice = goodsDetailValue.getServicePrice();
                    leaseDays = goodsDetailValue.getLeaseDays();
                    totalPrice = goodsDetailValue.getTotalPrice();
                    name = goodsDetailValue.getName();
                    deposit = goodsDetailValue.getDeposit();
                    description = goodsDetailValue.getDescription();
                }
                // Each text is formatted from a string resource using the detail's numbers. Total
                // and summary use the same resource and the same totalPrice, so both always show
                // identical text; the deposit text combines deposit and servicePrice.
                leaseDaysText = leaseDaysTextView.getResources().getString(2131951953, leaseDays);
                totalPriceText = totalPriceTextView.getResources().getString(2131951955, totalPrice);
                summaryPriceText = summaryPriceTextView.getResources().getString(2131951955, totalPrice);
                depositText = depositTextView.getResources().getString(2131952037, deposit, servicePrice);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs when the banner field, the view model or a full rebind changed; a null URL is
            // handed to loadImage as is.
            BindingAdapters.loadImage(this.bannerImageView, bannerUrl);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.depositTextView, depositText);
            TextViewBindingAdapter.setText(this.descriptionTextView, description);
            TextViewBindingAdapter.setText(this.nameTextView, name);
            TextViewBindingAdapter.setText(this.leaseDaysTextView, leaseDaysText);
            TextViewBindingAdapter.setText(this.totalPriceTextView, totalPriceText);
            TextViewBindingAdapter.setText(this.summaryPriceTextView, summaryPriceText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstBannerImg
        flag 1 (0x2L): viewModel.goodsDetail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}

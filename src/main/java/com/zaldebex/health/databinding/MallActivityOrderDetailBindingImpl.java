/*
 * Binds the order detail screen to an OrderDetailViewModel. setVariable stores the view model, and
 * executeBindings subscribes to its order detail LiveData and copies each OrderDetail field into
 * text views, formatting amounts and lease days through string resources. Three dirty bits drive
 * rebinding: 0x1 when the LiveData changes, 0x2 when a new view model is set, and 0x4 from
 * invalidateAll, and any of them causes a full recompute. Inside executeBindings, higher bits of a
 * local copy of the flags record which branch each condition took, and later steps test them to
 * decide whether the status, refund and payment sections are visible. All view writes happen in
 * one block at the end.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.R;
import com.zaldebex.health.modules.mall.data.OrderDetail;
import com.zaldebex.health.modules.mall.viewmodel.OrderDetailViewModel;
import com.zaldebex.health.widgets.RoundedImageView;
import com.zaldebex.lib_base.ext.BindingAdapters;
import com.zaldebex.lib_base.widgets.TitleLayout;

public class MallActivityOrderDetailBindingImpl extends MallActivityOrderDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Resource ids of views without binding expressions, mapped to slots 24 to 37 after the
        // tagged views in slots 0 to 23; slot 24 becomes the title layout passed to the parent.
        sViewsWithIds.put(2131362926, 24);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(2131362044, 26);
        sViewsWithIds.put(2131362080, 27);
        sViewsWithIds.put(2131363181, 28);
        sViewsWithIds.put(2131363180, 29);
        sViewsWithIds.put(2131363183, 30);
        sViewsWithIds.put(2131363128, 31);
        sViewsWithIds.put(2131363292, 32);
        sViewsWithIds.put(2131363190, 33);
        sViewsWithIds.put(2131362092, 34);
        sViewsWithIds.put(2131363227, 35);
        sViewsWithIds.put(2131363219, 36);
        sViewsWithIds.put(2131363221, 37);
    }
    /**
     * These three views are declared here rather than passed to the parent constructor, and are
     * filled from slots 15, 21 and 22.
     */
    @NonNull
    public final TextView payChannelText;
    @NonNull
    public final View statusDivider;
    @NonNull
    public final ConstraintLayout statusLayout;

    /**
     * Bit 0x1 means the order detail LiveData changed, 0x2 that a new view model was set, and 0x4
     * that invalidateAll ran; the start value of -1 keeps hasPendingBindings true before the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MallActivityOrderDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Allocates 38 slots: tagged views fill 0 to 23 and the ids from sViewsWithIds fill 24 to
        // 37.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private MallActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[17]
            , (RoundedImageView) bindings[1]
            , (TitleLayout) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            );
        // Clears the binding tags the layout put on each view, now that the views are held in
        // fields.
        this.payChannelLayout.setTag(null);
        this.refundInfoLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        payChannelText = (TextView) bindings[15];
        payChannelText.setTag(null);
        statusDivider = (View) bindings[21];
        statusDivider.setTag(null);
        statusLayout = (ConstraintLayout) bindings[22];
        statusLayout.setTag(null);
        this.goodsImage.setTag(null);
        this.statusText.setTag(null);
        this.depositLabel.setTag(null);
        this.depositText.setTag(null);
        this.hospitalNameText.setTag(null);
        this.goodsNameText.setTag(null);
        this.orderNoText.setTag(null);
        this.createTimeText.setTag(null);
        this.leaseDaysText.setTag(null);
        this.refundAmountText.setTag(null);
        this.refundAmountLabel.setTag(null);
        this.applyRefundTimeText.setTag(null);
        this.remarkText.setTag(null);
        this.servicePriceLabel.setTag(null);
        this.servicePriceText.setTag(null);
        this.totalPriceLabel.setTag(null);
        this.totalPriceText.setTag(null);
        this.inHospitalText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings runs the full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask that executeBindings tests, so every value is
                // recomputed.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted and any other id returns false; the cast throws
        // ClassCastException for an object that is not an OrderDetailViewModel, while null is
        // allowed and makes the next bind show empty text and hide the optional rows.
        if (16 == variableId) {
            this.viewModel = (OrderDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Listeners of property 16 are notified before the rebind is scheduled.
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
        // Local field 0 is the order detail LiveData registered in executeBindings; no other id is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetail((MutableLiveData<OrderDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDetail(MutableLiveData<OrderDetail> orderDetail, int fieldId) {
        // LiveData changes arrive with fieldId 0, which sets bit 0x1 and returns true so the
        // binding schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving during the bind sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = this.viewModel;
        // Any of bits 0x1, 0x2 or 0x4 recomputes every value from the current detail.
        long viewModelDirty = dirtyFlags & 0x7L;
        OrderDetail detail;
        String remark;
        int depositVisibility;
        String goodsName;
        String iconUrl;
        String inHospitalString;
        String depositString;
        String applyRefundTime;
        boolean statusCancelled;
        boolean payChannelFirst;
        int payChannel;
        String orderNo;
        boolean statusSix;
        String servicePriceString;
        String hospitalName;
        int status;
        int leaseDaysVisibility;
        String createTime;
        String totalPriceString;
        String payChannelString;
        String refundAmountString;
        String leaseDaysString;
        int refundAmountVisibility;
        int servicePriceVisibility;
        int totalPriceVisibility;
        if (viewModelDirty != 0L) {
            LiveData orderDetail;
            if (viewModel != null) {
                orderDetail = viewModel.getOrderDetail();
            } else {
                orderDetail = null;
            }
            // Registers the LiveData as local field 0 so its updates reach onFieldChange; passing
            // null drops any earlier registration, as happens when the view model is cleared.
            updateLiveDataRegistration(0, orderDetail);
            if (orderDetail != null) {
                detail = (OrderDetail) orderDetail.getValue();
            } else {
                detail = null;
            }
            Double servicePrice;
            Integer payChannelValue;
            Integer leaseDays;
            Double totalPrice;
            String refundAmount;
            Double deposit;
            Integer inHospital;
            Integer statusValue;
            if (detail != null) {
                iconUrl = detail.getIconUrl();
                servicePrice = detail.getServicePrice();
                applyRefundTime = detail.getApplyRefundTime();
                createTime = detail.getCreateTime();
                payChannelValue = detail.getPayChannel();
                hospitalName = detail.getHospitalName();
                leaseDays = detail.getLeaseDays();
                totalPrice = detail.getTotalPrice();
                goodsName = detail.getGoodsName();
                refundAmount = detail.getRefundAmount();
                deposit = detail.getDeposit();
                inHospital = detail.getInHospital();
                statusValue = detail.getStatus();
                orderNo = detail.getOrderNo();
                remark = detail.getRemark();
            } else {
                iconUrl = null;
                servicePrice = null;
                applyRefundTime = null;
                createTime = null;
                payChannelValue = null;
                hospitalName = null;
                leaseDays = null;
                totalPrice = null;
                goodsName = null;
                refundAmount = null;
                deposit = null;
                inHospital = null;
                statusValue = null;
                orderNo = null;
                remark = null;
            }
            // Amounts are formatted with the same string resource even when null. The service,
            // total and deposit rows are then hidden by their visibility flags, but the refund
            // amount row depends on status only.
            servicePriceString = servicePriceText.getResources().getString(2131951955, servicePrice);
            boolean servicePriceMissing = servicePrice == null;
            // safeUnbox turns null into 0, so a missing pay channel, hospital flag or status
            // behaves as 0 and matches none of the cases below.
            payChannel = ViewDataBinding.safeUnbox(payChannelValue);
            boolean leaseDaysMissing = leaseDays == null;
            leaseDaysString = leaseDaysText.getResources().getString(2131952040, leaseDays);
            boolean totalPriceMissing = totalPrice == null;
            totalPriceString = totalPriceText.getResources().getString(2131951955, totalPrice);
            refundAmountString = refundAmountText.getResources().getString(2131951955, refundAmount);
            boolean depositMissing = deposit == null;
            depositString = depositText.getResources().getString(2131951955, deposit);
            int inHospitalFlag = ViewDataBinding.safeUnbox(inHospital);
            status = ViewDataBinding.safeUnbox(statusValue);
            // Branch bits go into the local copy only. The ones later tests rely on are 0x80000
            // and 0x200000000 (status not -1), 0x200000 (status not 6), 0x80000000 (pay channel
            // not 1) and 0x4000 (status layout shown).
            if (viewModelDirty != 0L) {
                dirtyFlags |= servicePriceMissing ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= leaseDaysMissing ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= totalPriceMissing ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= depositMissing ? 0x1000L : 0x800L;
            }
            // a missing amount hides its row
            servicePriceVisibility = servicePriceMissing ? View.GONE : View.VISIBLE;
            payChannelFirst = payChannel == 1;
            leaseDaysVisibility = leaseDaysMissing ? View.GONE : View.VISIBLE;
            totalPriceVisibility = totalPriceMissing ? View.GONE : View.VISIBLE;
            depositVisibility = depositMissing ? View.GONE : View.VISIBLE;
            boolean inHospitalYes = inHospitalFlag == 1;
            statusCancelled = status == -1;
            statusSix = status == 6;
            if ((dirtyFlags & 0x7L) != 0L) {
                if (payChannelFirst) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= inHospitalYes ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (statusCancelled) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (statusSix) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            // Pay channel 1 picks one label and any other value, including a missing channel,
            // picks the other; the hospital flag likewise splits on 1 versus anything else.
            payChannelString = payChannelText.getResources().getString(payChannelFirst ? 2131951956 : 2131951952);
            inHospitalString = inHospitalText.getResources().getString(inHospitalYes ? 2131952194 : 2131952195);
            // The refund amount shows only for status 6, while the refund section also shows for
            // 5, so at status 5 the section appears without the amount row.
            refundAmountVisibility = statusSix ? View.VISIBLE : View.GONE;
        } else {
            // With no dirty bit these values go unused, since every view write below is gated on
            // the same mask.
            refundAmountString = null;
            statusSix = false;
            depositString = null;
            payChannelString = null;
            status = 0;
            leaseDaysString = null;
            goodsName = null;
            iconUrl = null;
            depositVisibility = 0;
            hospitalName = null;
            orderNo = null;
            createTime = null;
            payChannel = 0;
            leaseDaysVisibility = 0;
            payChannelFirst = false;
            inHospitalString = null;
            detail = null;
            statusCancelled = false;
            totalPriceString = null;
            totalPriceVisibility = 0;
            servicePriceString = null;
            servicePriceVisibility = 0;
            applyRefundTime = null;
            refundAmountVisibility = 0;
            remark = null;
        }
        boolean statusLayoutShown;
        String statusString;
        // Runs only when status is not -1. Status 2 marks the status layout as shown and picks one
        // of two status texts: status 2 takes the first resource and, for example, status 4 takes
        // the second.
        if ((dirtyFlags & 0x200080000L) != 0L) {
            statusLayoutShown = status == 2;
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= statusLayoutShown ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                Resources resources;
                int resId;
                if (statusLayoutShown) {
                    resources = statusText.getResources();
                    resId = 2131952192;
                } else {
                    resources = statusText.getResources();
                    resId = 2131952193;
                }
                statusString = resources.getString(resId);
            } else {
                statusString = null;
            }
        } else {
            statusString = null;
            statusLayoutShown = false;
        }
        // Status 5 counts only when status is not 6 (bit 0x200000), and pay channel 2 only when
        // the channel is not 1 (bit 0x80000000); the overrides below add status 6 and channel 1.
        boolean refundInfoShown = (dirtyFlags & 0x200000L) != 0L && status == 5;
        boolean payChannelShown = (dirtyFlags & 0x80000000L) != 0L && payChannel == 2;
        long bindDirty = dirtyFlags & 0x7L;
        int refundInfoVisibility;
        int payChannelVisibility;
        if (bindDirty != 0L) {
            // A cancelled order (status -1) gets its own text and also shows the status layout,
            // replacing whatever was chosen above.
            if (statusCancelled) {
                statusString = statusText.getResources().getString(2131952196);
            }
            // status 5 or 6 shows the refund section, pay channel 1 or 2 the payment section
            if (statusSix) {
                refundInfoShown = true;
            }
            if (payChannelFirst) {
                payChannelShown = true;
            }
            if (statusCancelled) {
                statusLayoutShown = true;
            }
            if (bindDirty != 0L) {
                dirtyFlags |= refundInfoShown ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= payChannelShown ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (statusLayoutShown) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            refundInfoVisibility = refundInfoShown ? View.VISIBLE : View.GONE;
            if (payChannelShown) {
                payChannelVisibility = View.VISIBLE;
            } else {
                payChannelVisibility = View.GONE;
            }
        } else {
            statusString = null;
            refundInfoVisibility = 0;
            payChannelVisibility = 0;
            statusLayoutShown = false;
        }
        // The app id is read only when the status layout is to be shown, and the layout stays
        // visible only if that id equals 10.
        long appIdDirty = dirtyFlags & 0x4000L;
        int statusLayoutVisibility;
        if (appIdDirty != 0L) {
            Integer appId;
            if (detail != null) {
                appId = detail.getAppId();
            } else {
                appId = null;
            }
            // A null app id counts as not 10.
            boolean appIdTen = appId != null && appId.intValue() == 10;
            if (appIdDirty != 0L) {
                dirtyFlags |= appIdTen ? 0x10L : 0x8L;
            }
            if (!appIdTen) {
                statusLayoutVisibility = View.GONE;
            } else {
                statusLayoutVisibility = View.VISIBLE;
            }
        } else {
            statusLayoutVisibility = 0;
        }
        // Both tests combine here. For example, status 2 with app id 10 shows the status layout
        // and divider, status 2 with app id 3 hides them, and status 4 hides them without reading
        // the app id.
        long finalDirty = dirtyFlags & 0x7L;
        if (finalDirty != 0L) {
            if (!statusLayoutShown) {
                statusLayoutVisibility = View.GONE;
            }
        } else {
            statusLayoutVisibility = 0;
        }
        // Every view write sits behind this single check, so a pass with no dirty bit leaves the
        // screen unchanged.
        if (finalDirty != 0L) {
            this.payChannelLayout.setVisibility(payChannelVisibility);
            this.refundInfoLayout.setVisibility(refundInfoVisibility);
            // The pay channel text shares the payment section's visibility.
            this.payChannelText.setVisibility(payChannelVisibility);
            TextViewBindingAdapter.setText(this.payChannelText, payChannelString);
            this.statusDivider.setVisibility(statusLayoutVisibility);
            this.statusLayout.setVisibility(statusLayoutVisibility);
            // The image URL goes to the project's loadImage adapter, which receives null when
            // there is no detail.
            BindingAdapters.loadImage(this.goodsImage, iconUrl);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            this.depositLabel.setVisibility(depositVisibility);
            this.depositText.setVisibility(depositVisibility);
            TextViewBindingAdapter.setText(this.depositText, depositString);
            TextViewBindingAdapter.setText(this.hospitalNameText, hospitalName);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            TextViewBindingAdapter.setText(this.orderNoText, orderNo);
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
            this.leaseDaysText.setVisibility(leaseDaysVisibility);
            TextViewBindingAdapter.setText(this.leaseDaysText, leaseDaysString);
            TextViewBindingAdapter.setText(this.refundAmountText, refundAmountString);
            this.refundAmountText.setVisibility(refundAmountVisibility);
            this.refundAmountLabel.setVisibility(refundAmountVisibility);
            TextViewBindingAdapter.setText(this.applyRefundTimeText, applyRefundTime);
            TextViewBindingAdapter.setText(this.remarkText, remark);
            this.servicePriceLabel.setVisibility(servicePriceVisibility);
            this.servicePriceText.setVisibility(servicePriceVisibility);
            TextViewBindingAdapter.setText(this.servicePriceText, servicePriceString);
            this.totalPriceLabel.setVisibility(totalPriceVisibility);
            this.totalPriceText.setVisibility(totalPriceVisibility);
            TextViewBindingAdapter.setText(this.totalPriceText, totalPriceString);
            TextViewBindingAdapter.setText(this.inHospitalText, inHospitalString);
        }
    }
}

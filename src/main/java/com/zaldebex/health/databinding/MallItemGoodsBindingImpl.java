/*
 * Fills a goods list item from a GoodsItemInfo. setGoods stores the item, marks it dirty and
 * requests a rebind; executeBindings later reads name, icon URL, lease days and total price,
 * formats the last two through string resources and pushes all four into the views. Two dirty bits
 * are shared under the instance lock, 0x1 for a new goods value and 0x2 for invalidateAll, and
 * either one triggers a full refresh of the item views.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.modules.mall.data.GoodsItemInfo;
import com.zaldebex.health.widgets.RoundedImageView;
import com.zaldebex.lib_base.ext.BindingAdapters;

public class MallItemGoodsBindingImpl extends MallItemGoodsBinding  {

    public long mDirtyFlags = -1L;
    /**
     * Declared here rather than in the abstract binding and filled from slot 4 of the bindings
     * array.
     */
    @NonNull
    public final TextView priceText;

    public MallItemGoodsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks for five slots, from the root at 0 to the price text at 4; no views are mapped by
        // id alone, so the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private MallItemGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.container.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.image.setTag(null);
        this.nameText.setTag(null);
        this.leaseDaysText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 6 is the binding variable id of the goods item
        if (6 == variableId) {
            setGoods((GoodsItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGoods(@Nullable GoodsItemInfo Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(6) informs observers of the goods property, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setGoods that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsItemInfo goods = mGoods;
        Object goodsLeaseDays = null;
        String goodsIconUrl = null;
        Double goodsTotalPrice = null;
        String goodsName = null;
        String leaseDaysString = null;
        String totalPriceString = null;

        // Example: after construction the flags are 0x2, and a setGoods before the first pass
        // makes them 0x3; in both cases masking with 0x3 is nonzero and every view is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four values stay null, so the image gets a null URL, the
                // name text is set to null and both format strings receive null arguments.
                if (goods != null) {
                    // read goods.leaseDays
                    goodsLeaseDays = goods.getLeaseDays();
                    // read goods.iconUrl
                    goodsIconUrl = goods.getIconUrl();
                    // read goods.totalPrice
                    goodsTotalPrice = goods.getTotalPrice();
                    // read goods.name
                    goodsName = goods.getName();
                }


                leaseDaysString = leaseDaysText.getResources().getString(2131952040, goodsLeaseDays);
                totalPriceString = priceText.getResources().getString(2131952041, goodsTotalPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, totalPriceString);
            BindingAdapters.loadImage(this.image, goodsIconUrl);
            TextViewBindingAdapter.setText(this.nameText, goodsName);
            TextViewBindingAdapter.setText(this.leaseDaysText, leaseDaysString);
        }
    }
}

/*
 * Fills a hospital list row from a HospitalItemInfo. setHospitalItemInfo, or setVariable with id
 * 7, stores it, sets dirty bit 0x1 and requests a rebind. executeBindings then reads distance,
 * imgUrl, hospitalName and address. Address and distance are not shown raw but formatted through
 * two string resources, and the distance text is hidden with View.GONE when the distance is null.
 * mapBindings fills six slots: the LinearLayout root and four views by tag, plus one id-mapped
 * view in slot 5 that no field keeps.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHospitalListBindingImpl extends ItemHospitalListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places one view in slot 5 by id; the constructor passes it to no field.
        sViewsWithIds.put(2131362068, 5);
    }

    public ItemHospitalListBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemHospitalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.zaldebex.health.widgets.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.coverImage.setTag(null);
        this.addressText.setTag(null);
        this.distanceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass even before any item is set.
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
        // Any id other than 7 returns false.
        if (7 == variableId) {
            setHospitalItemInfo((com.zaldebex.health.modules.hospital.data.HospitalItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHospitalItemInfo(@Nullable com.zaldebex.health.modules.hospital.data.HospitalItemInfo hospitalItemInfo) {
        this.hospitalItemInfo = hospitalItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hospitalItemInfoDistanceAndroidStringDistanceDistance = null;
        java.lang.String hospitalItemInfoAddressAndroidStringAddressHospitalItemInfoAddress = null;
        com.zaldebex.health.modules.hospital.data.HospitalItemInfo hospitalItemInfo = this.hospitalItemInfo;
        // Held as Object, so it goes into the format arguments as it is and can be tested for
        // null.
        java.lang.Object hospitalItemInfoDistance = null;
        java.lang.String hospitalItemInfoAddress = null;
        boolean hospitalItemInfoDistanceNull = false;
        java.lang.String hospitalItemInfoHospitalName = null;
        int textDistanceTextViewVISIBLEGONE = 0;
        java.lang.String hospitalItemInfoImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four values null, and the formatting below still runs
                // with those nulls.
                if (hospitalItemInfo != null) {
                    // read hospitalItemInfo.distance
                    hospitalItemInfoDistance = hospitalItemInfo.getDistance();
                    // read hospitalItemInfo.imgUrl
                    hospitalItemInfoImgUrl = hospitalItemInfo.getImgUrl();
                    // read hospitalItemInfo.hospitalName
                    hospitalItemInfoHospitalName = hospitalItemInfo.getHospitalName();
                    // read hospitalItemInfo.address
                    hospitalItemInfoAddress = hospitalItemInfo.getAddress();
                }


                // Formatting runs even when the distance is null and the result is still set on
                // the view, but in that case the view is GONE.
                hospitalItemInfoDistanceAndroidStringDistanceDistance = this.distanceText.getResources().getString(2131951954, hospitalItemInfoDistance);
                // read hospitalItemInfo.distance == null
                hospitalItemInfoDistanceNull = (hospitalItemInfoDistance) == (null);
                // The address is wrapped in its own format string, and it is formatted likewise
                // when it is null.
                hospitalItemInfoAddressAndroidStringAddressHospitalItemInfoAddress = this.addressText.getResources().getString(2131951951, hospitalItemInfoAddress);
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record which branch of the null test applies; only the
                // visibility value below depends on it.
                if (hospitalItemInfoDistanceNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read hospitalItemInfo.distance == null ? View.GONE : View.VISIBLE
                textDistanceTextViewVISIBLEGONE = ((hospitalItemInfoDistanceNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zaldebex.lib_base.ext.BindingAdapters.loadImage(this.coverImage, hospitalItemInfoImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, hospitalItemInfoAddressAndroidStringAddressHospitalItemInfoAddress);
            // Visibility and text are both written on every pass, so a row reused for an item that
            // has a distance becomes visible again.
            this.distanceText.setVisibility(textDistanceTextViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, hospitalItemInfoDistanceAndroidStringDistanceDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, hospitalItemInfoHospitalName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

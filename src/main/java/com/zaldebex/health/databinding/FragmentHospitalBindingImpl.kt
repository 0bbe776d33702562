/*
 * Binds a HospitalFragmentViewModel to a hospital page layout. It shows the model's address and
 * name in two text views and loads its image URL into two image views. The three ObservableField
 * values are tracked through dirtyFlags bits 0x1 (address), 0x2 (name) and 0x4 (URL), with 0x8 for
 * a new view model and 0x10 for a full invalidation. setVariable and onFieldChange set bits under
 * the object lock and request a rebind. executeBindings takes and clears the bits, re-reads the
 * marked fields, keeps their listeners registered and updates only the matching views.
 */
package com.zaldebex.health.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zaldebex.health.R
import com.zaldebex.health.modules.hospital.viewmodel.HospitalFragmentViewModel
import com.zaldebex.health.widgets.RoundedImageView
import com.zaldebex.lib_base.ext.BindingAdapters
import com.zaldebex.lib_base.ext.loadRoundedImage

class FragmentHospitalBindingImpl : FragmentHospitalBinding {

    /**
     * Starts at -1 and is overwritten with 0x10 when the constructor calls invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * An ImageView taken from slot 1 of the mapped array. It is kept here rather than passed to
     * the parent constructor, and it receives the rounded load of the image URL.
     */
    @JvmField
    val hospitalAvatar: ImageView

    companion object {
        /**
         * Slots 5 to 17 are filled by these id lookups. One id comes from the Material library's R
         * class rather than the app's.
         */
        @JvmField
        val viewIdIndices = SparseIntArray()

        init {
            viewIdIndices.put(R.id.content_layout, 5)
            viewIdIndices.put(com.google.android.material.R.id.scrollView, 6)
            viewIdIndices.put(R.id.view2, 7)
            viewIdIndices.put(R.id.content, 8)
            viewIdIndices.put(R.id.flowerList, 9)
            viewIdIndices.put(R.id.hospitalAddressView, 10)
            viewIdIndices.put(R.id.hospitalFlowerView, 11)
            viewIdIndices.put(R.id.hospitalNameView, 12)
            viewIdIndices.put(R.id.hospitalSendFlowerView, 13)
            viewIdIndices.put(R.id.hospitalRecommendMedicalView, 14)
            viewIdIndices.put(R.id.mediclaList, 15)
            viewIdIndices.put(R.id.view3, 16)
            viewIdIndices.put(R.id.textView, 17)
        }
    }

    // Receives the views found by mapBindings
    private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
    ) : super(
            component,
            view,
            os[8] as ConstraintLayout?,
            os[4] as RoundedImageView?,
            os[15] as RecyclerView?,
            os[10] as RecyclerView?,
            os[6] as NestedScrollView?,
            os[5] as SwipeRefreshLayout?,
            os[17] as TextView?,
            os[3] as TextView?,
            os[2] as TextView?,
            os[14] as TextView?,
            os[12] as TextView?,
            os[13] as TextView?,
            os[7] as View?,
            os[16] as View?
    ) {
        // Views located by mapBindings have their tags cleared. setRootTag then ties this binding
        // to the root, and invalidateAll schedules a full first pass.
        imageView4.tag = null
        (os[0] as FrameLayout).tag = null
        hospitalAvatar = os[1] as ImageView
        hospitalAvatar.tag = null
        hospitalAddressView.tag = null
        hospitalNameView.tag = null
        super.setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings builds an 18-slot array, one more than the highest slot used (17).
     */
    constructor(
        view: View,
        bindingComponent: DataBindingComponent?
    ) :
            this(
                    bindingComponent,
                    view,
                    ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewIdIndices)
            )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the bits with 0x10 alone. Every field mask includes 0x10, so the next pass reloads
     * all three values and both images.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * localFieldId must match the first argument of the updateRegistration calls in
     * executeBindings: 0 is the address, 1 the name and 2 the URL. Other ids return false.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVieModelAddress(obj as ObservableField<String>?, fieldId)
            1 -> return onChangeVieModelName(obj as ObservableField<String>?, fieldId)
            2 -> return onChangeVieModelUrl(obj as ObservableField<String>?, fieldId)
        }
        return false
    }

    /**
     * A fieldId other than 0 returns false without marking anything. The name and URL handlers
     * below differ only in the bit they set.
     */
    private fun onChangeVieModelAddress(vieModelAddress: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVieModelName(vieModelName: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVieModelUrl(vieModelUrl: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 16 is accepted; a value of another type throws ClassCastException. The view
     * model is stored, and 0x8 is set so all three fields are re-read and re-registered against
     * the new object.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (16 == variableId) {
            viewModel = variable as HospitalFragmentViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            notifyPropertyChanged(16)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        // Copies and clears the bits under the lock, so changes reported during this pass schedule
        // another pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this@FragmentHospitalBindingImpl.viewModel
        var vieModelAddress: ObservableField<String>? = null
        var vieModelName: ObservableField<String>? = null
        var vieModelUrl: ObservableField<String>? = null

        var vieModelAddressGet: String? = null
        var vieModelNameGet: String? = null
        var vieModelUrlGet: String? = null
        if ((dirtyFlags and 0x1fL) != 0L) {


            // Each mask is the field bit plus 0x8 and 0x10, for example 0x19 for the address. If
            // only the name changes, the flags are 0x2 and only the 0x1a blocks run, so neither
            // image is reloaded.
            if ((dirtyFlags and 0x19L) != 0L) {
                if (viewModel != null) {
                    vieModelAddress = viewModel.hospitalAddress
                }
                // With a null view model the field stays null. updateRegistration then drops the
                // old listener, and the address text is set to null.
                updateRegistration(0, vieModelAddress)

                vieModelAddressGet = if (vieModelAddress != null) vieModelAddress.get() else null
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                if (viewModel != null) {
                    vieModelName = viewModel.hospitalName
                }
                updateRegistration(1, vieModelName)

                vieModelNameGet = if (vieModelName != null) vieModelName.get() else null
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                if (viewModel != null) {
                    vieModelUrl = viewModel.imgUrl
                }
                updateRegistration(2, vieModelUrl)

                vieModelUrlGet = if (vieModelUrl != null) vieModelUrl.get() else null
            }
        }
        // Both image views take the same URL string, which may be null. imageView4 goes through
        // BindingAdapters.loadImage, and hospitalAvatar through loadRoundedImage with true.
        if ((dirtyFlags and 0x1cL) != 0L) {
            BindingAdapters.loadImage(this.imageView4, vieModelUrlGet)
            // Both branches load the avatar the same way
            if (vieModelUrlGet != null && (vieModelUrlGet.isNotEmpty()) && !"".equals(vieModelUrlGet)){
                this.hospitalAvatar.loadRoundedImage(vieModelUrlGet,true)
            }else{
                this.hospitalAvatar.loadRoundedImage(vieModelUrlGet,true)
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {

            // Each text write uses the value read by the block with the same mask above.
            TextViewBindingAdapter.setText(this.hospitalAddressView, vieModelAddressGet)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {

            TextViewBindingAdapter.setText(this.hospitalNameView, vieModelNameGet)
        }
    }
}

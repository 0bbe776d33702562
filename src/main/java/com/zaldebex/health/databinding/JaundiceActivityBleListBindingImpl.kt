/*
 * Binds a JaundiceBleDeviceListViewModel to a screen layout. Six ObservableField values set the
 * visibility of a list and a title bar, the text of a right title view, and the text, color and
 * visibility of a tip text view. dirtyFlags bits 0x1 to 0x20 track the six fields (local ids 0 to
 * 5), 0x40 a new view model and 0x80 a full invalidation, so 0xff covers all pending work.
 * setVariable and onFieldChange only set bits under synchronized(this) and request a rebind.
 * executeBindings takes and clears the bits, re-reads the marked fields, refreshes their listener
 * registrations and then writes the matching views.
 */
package com.zaldebex.health.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.zaldebex.health.R
import com.zaldebex.health.modules.jaundice.viewmodel.JaundiceBleDeviceListViewModel
import com.zaldebex.lib_base.widgets.TitleLayout

class JaundiceActivityBleListBindingImpl : JaundiceActivityBleListBinding {

    /**
     * Starts at -1 (all bits set) and is replaced by 0x80 when the constructor calls
     * invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    companion object {
        /**
         * Slots 5 to 8 of the mapped array come from these ids. Slots 0 to 4 are filled from the
         * root and the layout's binding tags.
         */
        @JvmField
        val viewIdIndices = SparseIntArray()

        init {
            viewIdIndices.put(R.id.icon_view, 5)
            viewIdIndices.put(R.id.lottie_view, 6)
            viewIdIndices.put(R.id.light_view, 7)
            viewIdIndices.put(R.id.rescan_view, 8)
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
            os[6] as LottieAnimationView?,
            os[4] as RecyclerView?,
            os[5] as TitleLayout?,
            os[3] as TextView?,
            os[8] as TextView?,
            os[2] as TextView?,
            os[1] as TextView?
    ) {
        (os[0] as ConstraintLayout).tag = null
        // Mapped views have their tags cleared, setRootTag links this binding to the root view,
        // and invalidateAll schedules the first full pass.
        recycleView.tag = null
        titleLayout.tag = null
        titleRight.tag = null
        tvTip.tag = null
        super.setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings returns a 9-slot array, one more than the highest slot used (8).
     */
    constructor(
        view: View,
        bindingComponent: DataBindingComponent?
    ) :
            this(
                    bindingComponent,
                    view,
                    ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdIndices)
            )

    /**
     * Reports pending work while any bit remains set, which holds from construction until the
     * first executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns 0x80 rather than OR-ing it in. Because 0x80 is part of every field mask, the next
     * pass reloads all six fields.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * localFieldId values 0 to 5 must match the updateRegistration slots in executeBindings. Here
     * local id 3 is scanTipText, so the ids differ from the fetal list binding, where 3 is
     * deviceName.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelScanTipTextColor(obj as ObservableField<Int>?, fieldId)
            1 -> return onChangeViewModelMRecyclerVisibility(obj as ObservableField<Int>?, fieldId)
            2 -> return onChangeViewModelScanTipTextIsVisibility(obj as ObservableField<Int>?, fieldId)
            3 -> return onChangeViewModelScanTipText(obj as ObservableField<String>?, fieldId)
            4 -> return onChangeViewModelMTitleVisibility(obj as ObservableField<Int>?, fieldId)
            5 -> return onChangeViewModelReScanText(obj as ObservableField<String>?, fieldId)
        }
        return false
    }

    /**
     * Marks bit 0x1 only for fieldId 0 and returns true so a rebind follows; other fieldIds return
     * false. The five handlers below repeat this pattern with bits 0x2 to 0x20.
     */
    private fun onChangeViewModelScanTipTextColor(viewModelScanTipTextColor: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMRecyclerVisibility(viewModelMRecyclerVisibility: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelScanTipTextIsVisibility(viewModelScanTipTextIsVisibility: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelScanTipText(viewModelScanTipText: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMTitleVisibility(viewModelMTitleVisibility: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelReScanText(viewModelReScanText: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 16 is accepted; a value of another type throws ClassCastException. Bit 0x40
     * is set so every field is re-read from the new object, and the property change is announced
     * before the rebind is requested. Any other id returns false with no effect.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (16 == variableId) {
            viewModel = variable as JaundiceBleDeviceListViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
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
        // Bits are copied and cleared in one locked step. Anything reported while this pass runs
        // sets new bits and leads to a further pass.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this@JaundiceActivityBleListBindingImpl.viewModel
        var viewModelScanTipTextColor: ObservableField<Int>? = null
        var viewModelMRecyclerVisibility: ObservableField<Int>? = null
        var viewModelScanTipTextIsVisibility: ObservableField<Int>? = null
        var viewModelScanTipText: ObservableField<String>? = null
        var viewModelMTitleVisibility: ObservableField<Int>? = null
        var viewModelReScanText: ObservableField<String>? = null

        var androidxDatabindingViewDataBindingSafeUnboxViewModelScanTipTextColorGet = 0
        var androidxDatabindingViewDataBindingSafeUnboxViewModelMRecyclerVisibilityGet = 0
        var androidxDatabindingViewDataBindingSafeUnboxViewModelScanTipTextIsVisibilityGet = 0
        var viewModelScanTipTextGet: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelMTitleVisibilityGet = 0
        var viewModelReScanTextGet: String? = null
        // Each mask is the field bit plus 0x40 and 0x80. For example, if only reScanText changes,
        // the flags are 0x20, and 0x20 & 0xe0 is non-zero, so only the reScanText block and the
        // titleRight write run. Since 0x20 & 0xc1 is 0, tvTip's color is left alone.
        if ((dirtyFlags and 0xffL) != 0L) {


            if ((dirtyFlags and 0xc1L) != 0L) {
                if (viewModel != null) {
                    viewModelScanTipTextColor = viewModel.scanTipTextColor
                }
                // updateRegistration points slot 0's listener at the current field. With no view
                // model it receives null, and the listener is dropped.
                updateRegistration(0, viewModelScanTipTextColor)

                // safeUnbox maps a null field or value to 0, so the tip color then becomes 0,
                // which is fully transparent.
                androidxDatabindingViewDataBindingSafeUnboxViewModelScanTipTextColorGet = ViewDataBinding.safeUnbox(if (viewModelScanTipTextColor != null) viewModelScanTipTextColor.get() else null)
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                if (viewModel != null) {
                    viewModelMRecyclerVisibility = viewModel.mRecyclerVisibility
                }
                updateRegistration(1, viewModelMRecyclerVisibility)

                // A null value gives 0, equal to View.VISIBLE, so the list stays shown when no
                // value is available.
                androidxDatabindingViewDataBindingSafeUnboxViewModelMRecyclerVisibilityGet = ViewDataBinding.safeUnbox(if (viewModelMRecyclerVisibility != null) viewModelMRecyclerVisibility.get() else null)
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                if (viewModel != null) {
                    viewModelScanTipTextIsVisibility = viewModel.scanTipTextIsVisibility
                }
                updateRegistration(2, viewModelScanTipTextIsVisibility)

                androidxDatabindingViewDataBindingSafeUnboxViewModelScanTipTextIsVisibilityGet = ViewDataBinding.safeUnbox(if (viewModelScanTipTextIsVisibility != null) viewModelScanTipTextIsVisibility.get() else null)
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                if (viewModel != null) {
                    viewModelScanTipText = viewModel.scanTipText
                }
                updateRegistration(3, viewModelScanTipText)

                // Text values stay nullable and are handed to setText unchanged.
                viewModelScanTipTextGet = if (viewModelScanTipText != null) viewModelScanTipText.get() else null
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                if (viewModel != null) {
                    viewModelMTitleVisibility = viewModel.mTitleVisibility
                }
                updateRegistration(4, viewModelMTitleVisibility)

                androidxDatabindingViewDataBindingSafeUnboxViewModelMTitleVisibilityGet = ViewDataBinding.safeUnbox(if (viewModelMTitleVisibility != null) viewModelMTitleVisibility.get() else null)
            }
            if ((dirtyFlags and 0xe0L) != 0L) {
                if (viewModel != null) {
                    viewModelReScanText = viewModel.reScanText
                }
                updateRegistration(5, viewModelReScanText)

                viewModelReScanTextGet = if (viewModelReScanText != null) viewModelReScanText.get() else null
            }
        }


        // batch finished
        if ((dirtyFlags and 0xc2L) != 0L) {

            // View writes reuse the read masks, so a view is updated only when its own field, the
            // view model or the full-invalidation bit is set. In any other pass, the defaults
            // above are never applied.
            this.recycleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMRecyclerVisibilityGet)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {

            this.titleLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMTitleVisibilityGet)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {

            TextViewBindingAdapter.setText(this.titleRight, viewModelReScanTextGet)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {

            // tvTip takes text (0x8), color (0x1) and visibility (0x4) from three separate fields,
            // each refreshed on its own bit.
            TextViewBindingAdapter.setText(this.tvTip, viewModelScanTipTextGet)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {

            this.tvTip.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelScanTipTextColorGet)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {

            this.tvTip.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelScanTipTextIsVisibilityGet)
        }
    }
}

/*
 * Binds a BleDeviceListViewModel2 to a screen layout. Eight ObservableField values on the view
 * model set the visibility of a list and a title bar, the text and visibility of a left title
 * view, the text of a right title view, and the text, color and visibility of a tip text view. A
 * Long named dirtyFlags records what needs refreshing: bits 0x1 to 0x80 stand for the eight
 * observed fields (local ids 0 to 7), 0x100 for a new view model and 0x200 for a full
 * invalidation. setVariable and onFieldChange only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the object lock, re-reads the affected fields,
 * re-registers their listeners and writes the matching views. After construction, each change to
 * dirtyFlags happens inside synchronized(this), so bits reported while a pass runs are merged
 * rather than lost.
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
import com.zaldebex.health.modules.fetalHeart.viewmodel.BleDeviceListViewModel2
import com.zaldebex.lib_base.widgets.TitleLayout

class FetalActivityBleListBindingImpl : FetalActivityBleListBinding {

    /**
     * Holds the set of pending work that executeBindings reads and clears. It starts at -1 (all
     * bits set), but the constructor's invalidateAll replaces that with exactly 0x200 before the
     * first pass.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    companion object {
        /**
         * Maps layout view ids to slots 6 to 9 of the array built by mapBindings. The other slots
         * below 10 are filled by mapBindings from the root and the layout's binding tags.
         */
        @JvmField
        val viewIdIndices = SparseIntArray()

        init {
            viewIdIndices.put(R.id.icon_view, 6)
            viewIdIndices.put(R.id.lottie_view, 7)
            viewIdIndices.put(R.id.light_view, 8)
            viewIdIndices.put(R.id.rescan_view, 9)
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
            os[7] as LottieAnimationView?,
            os[5] as RecyclerView?,
            os[6] as TitleLayout?,
            os[3] as TextView?,
            os[4] as TextView?,
            os[9] as TextView?,
            os[2] as TextView?,
            os[1] as TextView?
    ) {
        (os[0] as ConstraintLayout).tag = null
        // Mapped views have their tags cleared, so the markers used to locate them do not linger
        // as view tags.
        recycleView.tag = null
        titleLayout.tag = null
        titleLeft.tag = null
        titleRight.tag = null
        tvTip.tag = null
        // setRootTag attaches this binding to the root view. invalidateAll then marks everything
        // dirty, so the first pass fills every bound view.
        super.setRootTag(view)
        invalidateAll()
    }

    /**
     * This is the public entry. mapBindings walks the inflated view tree and returns a 10-slot
     * array (highest slot 9, plus one), which the private constructor unpacks.
     */
    constructor(
        view: View,
        bindingComponent: DataBindingComponent?
    ) :
            this(
                    bindingComponent,
                    view,
                    ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdIndices)
            )

    /**
     * Returns true while any dirty bit is set. That includes the time right after construction,
     * because invalidateAll leaves 0x200 set until executeBindings clears it.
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
     * Assigns exactly 0x200 rather than OR-ing it in. Every field mask in executeBindings includes
     * 0x200, so the next pass re-reads and re-writes all eight values.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * first argument given to that call in executeBindings, so ids 0 to 7 here must stay in step
     * with those calls and with bits 0x1 to 0x80. Unknown ids return false.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelScanTipTextColor(obj as ObservableField<Int>?, fieldId)
            1 -> return onChangeViewModelMRecyclerVisibility(obj as ObservableField<Int>?, fieldId)
            2 -> return onChangeViewModelScanTipTextIsVisibility(obj as ObservableField<Int>?, fieldId)
            3 -> return onChangeViewModelDeviceName(obj as ObservableField<String>?, fieldId)
            4 -> return onChangeViewModelDeviceNameIsVisibility(obj as ObservableField<Int>?, fieldId)
            5 -> return onChangeViewModelScanTipText(obj as ObservableField<String>?, fieldId)
            6 -> return onChangeViewModelMTitleVisibility(obj as ObservableField<Int>?, fieldId)
            7 -> return onChangeViewModelReScanText(obj as ObservableField<String>?, fieldId)
        }
        return false
    }

    /**
     * Marks bit 0x1 only when fieldId is 0, and returns true so a rebind follows. Any other
     * fieldId returns false and leaves the flags unchanged. The seven handlers below follow this
     * same pattern, each with its own bit.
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

    /**
     * Bit 0x8 selects the block that re-reads deviceName and the write of the left title text.
     */
    private fun onChangeViewModelDeviceName(viewModelDeviceName: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDeviceNameIsVisibility(viewModelDeviceNameIsVisibility: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelScanTipText(viewModelScanTipText: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMTitleVisibility(viewModelMTitleVisibility: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x80 is the last field bit; 0x100 and 0x200 belong to setVariable and invalidateAll.
     */
    private fun onChangeViewModelReScanText(viewModelReScanText: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Accepts only variable id 16; any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (16 == variableId) {
            // A null view model is allowed, but a value of another type throws ClassCastException.
            // Bit 0x100 is set so every field is re-read from the new object, and the property
            // change is announced before the rebind is requested.
            viewModel = variable as BleDeviceListViewModel2?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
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
        // Copies and clears the bits in one locked step. A change reported during this pass
        // therefore sets fresh bits and triggers another pass instead of being wiped out.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this@FetalActivityBleListBindingImpl.viewModel
        var viewModelScanTipTextColor: ObservableField<Int>? = null
        var viewModelMRecyclerVisibility: ObservableField<Int>? = null
        var viewModelScanTipTextIsVisibility: ObservableField<Int>? = null
        var viewModelDeviceName: ObservableField<String>? = null
        var viewModelDeviceNameIsVisibility: ObservableField<Int>? = null
        var viewModelScanTipText: ObservableField<String>? = null
        var viewModelMTitleVisibility: ObservableField<Int>? = null
        var viewModelReScanText: ObservableField<String>? = null

        // Each of these locals keeps its default (null or 0) when its read block is skipped. Only
        // view writes guarded by the same mask read it, so a skipped default never reaches a view.
        var androidxDatabindingViewDataBindingSafeUnboxViewModelScanTipTextColorGet = 0
        var androidxDatabindingViewDataBindingSafeUnboxViewModelMRecyclerVisibilityGet = 0
        var androidxDatabindingViewDataBindingSafeUnboxViewModelScanTipTextIsVisibilityGet = 0
        var viewModelDeviceNameGet: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceNameIsVisibilityGet = 0
        var viewModelScanTipTextGet: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelMTitleVisibilityGet = 0
        var viewModelReScanTextGet: String? = null
        // Each per-field mask combines the field's own bit with 0x100 and 0x200. For example,
        // after setVariable the flags are 0x100, and 0x100 & 0x301 is non-zero, so every field is
        // read. If only scanTipText changed, the flags are 0x20, and only the 0x320 block runs.
        if ((dirtyFlags and 0x3ffL) != 0L) {


            if ((dirtyFlags and 0x301L) != 0L) {
                if (viewModel != null) {
                    viewModelScanTipTextColor = viewModel.scanTipTextColor
                }
                // updateRegistration moves slot 0's listener onto the current field, dropping the
                // one on an earlier view model's field. When viewModel is null, the field stays
                // null and the listener is simply removed.
                updateRegistration(0, viewModelScanTipTextColor)

                // safeUnbox turns a null field or null value into 0. For a color int, 0 is fully
                // transparent (0x00000000).
                androidxDatabindingViewDataBindingSafeUnboxViewModelScanTipTextColorGet = ViewDataBinding.safeUnbox(if (viewModelScanTipTextColor != null) viewModelScanTipTextColor.get() else null)
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                if (viewModel != null) {
                    viewModelMRecyclerVisibility = viewModel.mRecyclerVisibility
                }
                updateRegistration(1, viewModelMRecyclerVisibility)

                // A null here yields visibility 0, which equals View.VISIBLE, so the list is shown
                // when no value is available.
                androidxDatabindingViewDataBindingSafeUnboxViewModelMRecyclerVisibilityGet = ViewDataBinding.safeUnbox(if (viewModelMRecyclerVisibility != null) viewModelMRecyclerVisibility.get() else null)
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                if (viewModel != null) {
                    viewModelScanTipTextIsVisibility = viewModel.scanTipTextIsVisibility
                }
                updateRegistration(2, viewModelScanTipTextIsVisibility)

                androidxDatabindingViewDataBindingSafeUnboxViewModelScanTipTextIsVisibilityGet = ViewDataBinding.safeUnbox(if (viewModelScanTipTextIsVisibility != null) viewModelScanTipTextIsVisibility.get() else null)
            }
            if ((dirtyFlags and 0x308L) != 0L) {
                if (viewModel != null) {
                    viewModelDeviceName = viewModel.deviceName
                }
                updateRegistration(3, viewModelDeviceName)

                // Strings are passed on unchanged, so null reaches setText when the field or its
                // value is null.
                viewModelDeviceNameGet = if (viewModelDeviceName != null) viewModelDeviceName.get() else null
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                if (viewModel != null) {
                    viewModelDeviceNameIsVisibility = viewModel.deviceNameIsVisibility
                }
                updateRegistration(4, viewModelDeviceNameIsVisibility)

                androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceNameIsVisibilityGet = ViewDataBinding.safeUnbox(if (viewModelDeviceNameIsVisibility != null) viewModelDeviceNameIsVisibility.get() else null)
            }
            if ((dirtyFlags and 0x320L) != 0L) {
                if (viewModel != null) {
                    viewModelScanTipText = viewModel.scanTipText
                }
                updateRegistration(5, viewModelScanTipText)

                viewModelScanTipTextGet = if (viewModelScanTipText != null) viewModelScanTipText.get() else null
            }
            if ((dirtyFlags and 0x340L) != 0L) {
                if (viewModel != null) {
                    viewModelMTitleVisibility = viewModel.mTitleVisibility
                }
                updateRegistration(6, viewModelMTitleVisibility)

                androidxDatabindingViewDataBindingSafeUnboxViewModelMTitleVisibilityGet = ViewDataBinding.safeUnbox(if (viewModelMTitleVisibility != null) viewModelMTitleVisibility.get() else null)
            }
            if ((dirtyFlags and 0x380L) != 0L) {
                if (viewModel != null) {
                    viewModelReScanText = viewModel.reScanText
                }
                updateRegistration(7, viewModelReScanText)

                viewModelReScanTextGet = if (viewModelReScanText != null) viewModelReScanText.get() else null
            }
        }


        // batch finished
        if ((dirtyFlags and 0x302L) != 0L) {

            // View writes reuse the masks of the read blocks above. A view is touched only when
            // its own field, the view model or the full-invalidation bit changed.
            this.recycleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMRecyclerVisibilityGet)
        }
        if ((dirtyFlags and 0x340L) != 0L) {

            this.titleLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMTitleVisibilityGet)
        }
        if ((dirtyFlags and 0x308L) != 0L) {

            // titleLeft carries two bindings, text from deviceName and visibility from
            // deviceNameIsVisibility, refreshed independently by bits 0x8 and 0x10.
            TextViewBindingAdapter.setText(this.titleLeft, viewModelDeviceNameGet)
        }
        if ((dirtyFlags and 0x310L) != 0L) {

            this.titleLeft.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceNameIsVisibilityGet)
        }
        if ((dirtyFlags and 0x380L) != 0L) {

            TextViewBindingAdapter.setText(this.titleRight, viewModelReScanTextGet)
        }
        if ((dirtyFlags and 0x320L) != 0L) {

            // tvTip is driven by three fields: text (0x20), color (0x1) and visibility (0x4). A
            // change to one leaves the other two as earlier passes set them.
            TextViewBindingAdapter.setText(this.tvTip, viewModelScanTipTextGet)
        }
        if ((dirtyFlags and 0x301L) != 0L) {

            this.tvTip.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelScanTipTextColorGet)
        }
        if ((dirtyFlags and 0x304L) != 0L) {

            this.tvTip.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelScanTipTextIsVisibilityGet)
        }
    }
}

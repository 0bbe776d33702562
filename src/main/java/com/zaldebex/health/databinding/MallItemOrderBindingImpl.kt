/*
 * Binds one order row of a mall order list. It copies fields from an OrderItemInfo into text views
 * and formats order number, price, lease days and dates through string resources. It also styles a
 * status label and an action button by the order's status and appId. setOrderItemInfo stores the
 * item, sets a dirty bit and requests a rebind. executeBindings then snapshots and clears the bits
 * under a lock, derives every value, and writes all views in one block. The extra bits OR-ed into
 * its local dirtyFlags copy only choose which branch a value is computed from; they are never
 * written back to mDirtyFlags.
 */
package com.zaldebex.health.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.zaldebex.health.modules.mall.data.OrderItemInfo
import com.zaldebex.health.widgets.RoundedImageView
import com.zaldebex.lib_base.ext.loadImage
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MallItemOrderBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : MallItemOrderBinding(
    component, view,
    bindings[0] as ConstraintLayout,
    bindings[3] as RoundedImageView,
    bindings[9] as TextView,
    bindings[4] as TextView,
    bindings[1] as TextView,
    bindings[10] as TextView,
    bindings[5] as TextView,
    bindings[6] as TextView,
    bindings[7] as TextView
) {
    /**
     * mapBindings walks the inflated layout and returns 12 views indexed by binding position,
     * including the id-only view at index 11. The private constructor then casts each slot to its
     * expected type, so a layout whose view types differ fails here with a ClassCastException.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds)
    )

    /**
     * Bit 0x1 means the order item changed and 0x2 means a full invalidate; executeBindings writes
     * views only when either is set. The -1 start value is replaced during init, because
     * invalidateAll assigns 0x2 rather than OR-ing it.
     */
    var mDirtyFlags: Long = -1L
    val statusLabel: TextView = bindings[2] as TextView
    val priceText: TextView = bindings[8] as TextView

    /**
     * Clears the binding tags that inflation left on the bound views, stores this binding as the
     * root view's tag, then schedules the first full bind.
     */
    init {
        rootLayout.setTag(null)
        statusLabel.setTag(null)
        priceText.setTag(null)
        itemImage.setTag(null)
        actionText.setTag(null)
        titleText.setTag(null)
        orderNoText.setTag(null)
        actionButton.setTag(null)
        leaseDaysText.setTag(null)
        createTimeText.setTag(null)
        endTimeText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * A pass triggered only by this bit still recomputes every view; with no item set, it binds
     * null texts and status-0 styling, since a null status is unboxed as 0.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Stays true until executeBindings consumes the bits set by invalidateAll or setOrderItemInfo.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 14 is accepted, and any other id returns false. A value that is not an
     * OrderItemInfo makes the cast throw a ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (14 == variableId) {
            setOrderItemInfo(variable as OrderItemInfo?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The item is stored before the dirty bit is raised, so the pass that sees the bit reads the
     * new item. notifyPropertyChanged(14) informs observers of this binding, and requestRebind
     * schedules executeBindings.
     */
    override fun setOrderItemInfo(orderItemInfo: OrderItemInfo?) {
        this.orderItemInfo = orderItemInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Always returns false, so changes made inside an already bound item appear only after
     * setOrderItemInfo is called again.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means a setter running during this pass marks
     * the binding dirty again for the next pass, instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val orderItemInfo: OrderItemInfo? = this.orderItemInfo
        // Both bits lead to the same work: every value is recomputed from the current item
        // whenever either is set.
        val bindFields = dirtyFlags and 0x3L
        var leaseDays: Int? = null
        var priceString: String? = null
        var status = 0
        var appIdIs10 = false
        var endTimeNull = false
        var priceVisibility = 0
        var statusIs0 = false
        var endTime: String? = null
        var statusDic: String? = null
        var createTimeString: String? = null
        var leaseDaysString: String? = null
        var createTime: String? = null
        var leaseDaysVisibility = 0
        var actionButtonBackground: Drawable? = null
        var orderNoString: String? = null
        var actionTextVisibility = 0
        var goodsName: String? = null
        var actionTextColor = 0
        var iconUrl: String? = null
        // When the item is null, all extracted fields stay null, which hides the price and lease
        // rows and leaves the title and status text null.
        if (bindFields != 0L) {
            var totalPrice: String? = null
            var statusValue: Int? = null
            var appId: Int? = null
            var orderNo: String? = null
            if (orderItemInfo != null) {
                totalPrice = orderItemInfo.totalPrice
                statusDic = orderItemInfo.statusDic
                statusValue = orderItemInfo.status
                goodsName = orderItemInfo.goodsName
                appId = orderItemInfo.appId
                orderNo = orderItemInfo.orderNo
                createTime = orderItemInfo.createTime
                leaseDays = orderItemInfo.leaseDays
                iconUrl = orderItemInfo.iconUrl
                endTime = orderItemInfo.endTime
            }
            // Formatted strings are built even when the value is null, but only the price and
            // lease-days rows are hidden in that case; order number and create time are always
            // shown.
            priceString = priceText.resources.getString(2131951955, totalPrice)
            val totalPriceNull = totalPrice == null
            // safeUnbox turns a null status into 0, so an item without a status gets the status-0
            // styling.
            status = ViewDataBinding.safeUnbox(statusValue)
            // appId 10 enables both actionText and actionButton and picks their alternate colors;
            // any other appId, or a null one, disables them.
            appIdIs10 = appId != null && appId == 10
            orderNoString = orderNoText.resources.getString(2131952197, orderNo)
            createTimeString = createTimeText.resources.getString(2131952039, createTime)
            leaseDaysString = leaseDaysText.resources.getString(2131952040, leaseDays)
            val leaseDaysNull = leaseDays == null
            endTimeNull = endTime == null
            if (bindFields != 0L) {
                dirtyFlags = dirtyFlags or (if (totalPriceNull) 0x800000L else 0x400000L)
            }
            if (dirtyFlags and 0x4L != 0L) {
                dirtyFlags = dirtyFlags or (if (appIdIs10) 0x80L else 0x40L)
            }
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = dirtyFlags or (if (appIdIs10) 0x800L else 0x400L)
            }
            if (dirtyFlags and 0x8L != 0L) {
                dirtyFlags = dirtyFlags or (if (appIdIs10) 0x80000L else 0x40000L)
            }
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = dirtyFlags or (if (leaseDaysNull) 0x2000L else 0x1000L)
            }
            if (dirtyFlags and 0x3L != 0L) {
                // Exactly one of these bits is set per pass: 0x200 selects the lease-based end
                // date below, and 0x100 selects the item's own end time.
                dirtyFlags = dirtyFlags or (if (endTimeNull) 0x200L else 0x100L)
            }
            priceVisibility = if (totalPriceNull) View.GONE else View.VISIBLE
            statusIs0 = status == 0
            actionTextColor = if (appIdIs10) {
                ViewDataBinding.getColorFromResource(actionText, 2131099736)
            } else {
                ViewDataBinding.getColorFromResource(actionText, 2131099758)
            }
            leaseDaysVisibility = if (leaseDaysNull) View.GONE else View.VISIBLE
            // Status 0 sets bit 0x8, used for the status-0 button color. Any other status sets
            // 0x4, 0x4000 and 0x10000000, which turn on the appId button color, the status-2 check
            // and the status-1 label color further down.
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = if (statusIs0) {
                    dirtyFlags or 0x8L or 0x20L or 0x8000L or 0x200000L or 0x20000000L
                } else {
                    dirtyFlags or 0x4L or 0x10L or 0x4000L or 0x100000L or 0x10000000L
                }
            }
            // actionText is shown only for status 0.
            actionTextVisibility = if (statusIs0) View.VISIBLE else View.GONE
            actionButtonBackground = AppCompatResources.getDrawable(
                actionButton.context, if (statusIs0) 2131230943 else 2131230917
            )
        }
        // Without an end time, it is derived from the create time plus the lease days
        var endTimeFromLease: String? = null
        if (dirtyFlags and 0x200L != 0L) {
            var leaseEndDate: String? = null
            if (createTime != null && leaseDays != null) {
                // Parsing with a ParsePosition reads only as far as the pattern matches, so a
                // create time followed by a time-of-day part still yields its date.
                val position = ParsePosition(0)
                // A string that does not fit yyyy-MM-dd makes parse return null, and the end
                // date is then left null.
                val date: Date? = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(createTime, position)
                if (date != null) {
                    val time = date.time
                    // leaseDays is multiplied as a Long, so large day counts do not overflow Int.
                    // For example, 30 days adds 30 * 86400000 = 2,592,000,000 ms to the parsed
                    // create date.
                    val endDate = Date(leaseDays * 86400000L + time)
                    leaseEndDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(endDate)
                }
            }
            // The fallback text is formatted even when no date could be built, with a null
            // argument.
            endTimeFromLease = endTimeText.resources.getString(2131952038, leaseEndDate)
        }
        var actionButtonColor = if (dirtyFlags and 0x4L != 0L) {
            ViewDataBinding.getColorFromResource(actionButton, if (appIdIs10) 2131099736 else 2131099758)
        } else {
            0
        }
        // Status 1 gets its own label color; every other non-zero status shares the default color.
        val statusNotZeroFlag = dirtyFlags and 0x10000000L
        var statusLabelColor = 0
        if (statusNotZeroFlag != 0L) {
            val statusIs1 = status == 1
            if (statusNotZeroFlag != 0L) {
                dirtyFlags = dirtyFlags or (if (statusIs1) 0x2000000L else 0x1000000L)
            }
            statusLabelColor = ViewDataBinding.getColorFromResource(
                statusLabel, if (statusIs1) 2131100634 else 2131099758
            )
        }
        val unpaidButtonColor = if (dirtyFlags and 0x8L != 0L) {
            ViewDataBinding.getColorFromResource(actionButton, if (appIdIs10) 2131100370 else 2131100371)
        } else {
            0
        }
        // Status 2 shows the button at this step; status 0 is forced on in the block below.
        var actionShown = dirtyFlags and 0x4000L != 0L && status == 2
        var endTimeString: String? = if (dirtyFlags and 0x100L != 0L) {
            endTimeText.resources.getString(2131952038, endTime)
        } else {
            null
        }
        val resolveFlags = dirtyFlags and 0x3L
        val statusColor: Int
        // Combines the branches. Status 0 takes the status-0 button color and label color and
        // forces the button visible. A missing end time falls back to the lease-based end date.
        if (resolveFlags != 0L) {
            if (statusIs0) {
                actionButtonColor = unpaidButtonColor
            }
            if (endTimeNull) {
                endTimeString = endTimeFromLease
            }
            if (statusIs0) {
                actionShown = true
            }
            statusColor = if (statusIs0) {
                ViewDataBinding.getColorFromResource(statusLabel, 2131099772)
            } else {
                statusLabelColor
            }
            if (resolveFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (actionShown) 0x20000L else 0x10000L)
            }
        } else {
            actionButtonColor = 0
            actionShown = false
            statusColor = 0
            endTimeString = null
        }
        // Status -1 makes the button visible only when actionShown is false. Together with the
        // steps above, the button shows for statuses 0, 2 and -1, which are also the statuses with
        // button text, and is GONE for every other status.
        var buttonVisible = dirtyFlags and 0x10000L != 0L && status == -1
        val visibilityFlags = dirtyFlags and 0x3L
        var actionButtonVisibility = 0
        if (visibilityFlags != 0L) {
            if (actionShown) {
                buttonVisible = true
            }
            if (visibilityFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (buttonVisible) 0x8000000L else 0x4000000L)
            }
            actionButtonVisibility = if (buttonVisible) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(statusLabel, statusDic)
            statusLabel.setTextColor(statusColor)
            priceText.visibility = priceVisibility
            TextViewBindingAdapter.setText(priceText, priceString)
            // loadImage receives the icon URL on every bind, even when it is null.
            itemImage.loadImage(iconUrl)
            actionText.visibility = actionTextVisibility
            // Both action views are enabled only for appId 10, whatever the status.
            actionText.isEnabled = appIdIs10
            actionText.setTextColor(actionTextColor)
            TextViewBindingAdapter.setText(titleText, goodsName)
            TextViewBindingAdapter.setText(orderNoText, orderNoString)
            actionButton.setTextColor(actionButtonColor)
            // Button text by order status
            actionButton.text = when (status) {
                -1 -> "再次购买"
                0 -> "立即支付"
                2 -> "继续购买"
                else -> ""
            }
            actionButton.visibility = actionButtonVisibility
            ViewBindingAdapter.setBackground(actionButton, actionButtonBackground)
            actionButton.isEnabled = appIdIs10
            leaseDaysText.visibility = leaseDaysVisibility
            TextViewBindingAdapter.setText(leaseDaysText, leaseDaysString)
            TextViewBindingAdapter.setText(createTimeText, createTimeString)
            TextViewBindingAdapter.setText(endTimeText, endTimeString)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // View that only has an id, bound at index 11
            sViewsWithIds.put(2131363336, 11)
        }
    }
}

/*
 * Turns a list of weekly fetal growth records into pages inflated from item_pregnant, one record
 * per row. submitData replaces the whole list and redraws it, and onBindViewHolder fills each
 * row's texts and a week-numbered image from its record. During each bind it also reads the
 * signed-in user from App.appViewModel. On the one row whose week matches the user's stored
 * pregnancy week, it replaces the week label and countdown with values worked out from that stored
 * week and day. All rows use the single VpViewHolder type.
 */
package com.zaldebex.health.modules.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.User
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.zaldebex.lib_base.ext.loadImage

class PregnantAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed as Any but filled only by submitData with GrowthFetus records; onBindViewHolder casts
     * every entry back to that type.
     */
    val items = ArrayList<Any>()
    override fun getItemCount(): Int {
        return items.size
    }

    /** Replaces the weeks shown with the given list. */
    fun submitData(list: List<UserMainInfo.GrowthFetus>) {
        items.clear()
        items.addAll(list)
        // notifyDataSetChanged redraws every row, because no difference between the old and new
        // lists is worked out.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VpViewHolder)
        // The holder cast holds because onCreateViewHolder only returns VpViewHolder, and the
        // smart cast lets the lines below use its fields.
        val growthFetus = items[position] as UserMainInfo.GrowthFetus?

        holder.weekText?.text = "孕${growthFetus?.weeks}周"
        // Default countdown from the record's day count: days 50 gives 230, and a null record or
        // null days gives 280. The row for the user's current week may overwrite this further
        // down.
        holder.birthCountdownText?.text = "距宝宝出生还有${280 - (growthFetus?.days ?: 0)}天"
        holder.heightText?.text = "身长${growthFetus?.height}cm"
        holder.weightText?.text = "体重${growthFetus?.weight}g"
        holder.babyChangeText?.text = growthFetus?.babyChange

        holder.motherChangeText?.text = growthFetus?.motherChange
        // Weeks 1 to 40 each load pregnant_content_<week>. A null record, null weeks or any other
        // week, such as 0 or 41, loads pregnant_content_fail.
        holder.fetusImage?.loadImage(
            when (growthFetus?.weeks) {
                1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,
                21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40 -> {
                    when (growthFetus?.weeks) {
                        1 -> R.mipmap.pregnant_content_1
                        2 -> R.mipmap.pregnant_content_2
                        3 -> R.mipmap.pregnant_content_3
                        4 -> R.mipmap.pregnant_content_4
                        5 -> R.mipmap.pregnant_content_5
                        6 -> R.mipmap.pregnant_content_6
                        7 -> R.mipmap.pregnant_content_7
                        8 -> R.mipmap.pregnant_content_8
                        9 -> R.mipmap.pregnant_content_9
                        10 -> R.mipmap.pregnant_content_10
                        11 -> R.mipmap.pregnant_content_11
                        12 -> R.mipmap.pregnant_content_12
                        13 -> R.mipmap.pregnant_content_13
                        14 -> R.mipmap.pregnant_content_14
                        15 -> R.mipmap.pregnant_content_15
                        16 -> R.mipmap.pregnant_content_16
                        17 -> R.mipmap.pregnant_content_17
                        18 -> R.mipmap.pregnant_content_18
                        19 -> R.mipmap.pregnant_content_19
                        20 -> R.mipmap.pregnant_content_20
                        21 -> R.mipmap.pregnant_content_21
                        22 -> R.mipmap.pregnant_content_22
                        23 -> R.mipmap.pregnant_content_23
                        24 -> R.mipmap.pregnant_content_24
                        25 -> R.mipmap.pregnant_content_25
                        26 -> R.mipmap.pregnant_content_26
                        27 -> R.mipmap.pregnant_content_27
                        28 -> R.mipmap.pregnant_content_28
                        29 -> R.mipmap.pregnant_content_29
                        30 -> R.mipmap.pregnant_content_30
                        31 -> R.mipmap.pregnant_content_31
                        32 -> R.mipmap.pregnant_content_32
                        33 -> R.mipmap.pregnant_content_33
                        34 -> R.mipmap.pregnant_content_34
                        35 -> R.mipmap.pregnant_content_35
                        36 -> R.mipmap.pregnant_content_36
                        37 -> R.mipmap.pregnant_content_37
                        38 -> R.mipmap.pregnant_content_38
                        39 -> R.mipmap.pregnant_content_39
                        40 -> R.mipmap.pregnant_content_40
                        else -> R.mipmap.pregnant_content_fail

                    }
                }
                else -> {
                    R.mipmap.pregnant_content_fail
                }
            }
        )
        // Read again on every bind, so a row shows the user value current at bind time, and a
        // later change to userEvent appears only after the row is bound again.
        val user: User? = App.appViewModel.userEvent.value
        val mPregnantWeekDay: String? = user?.basicInfo?.pregnantWeekDay

        // The value has the form "<weeks>周<days>天"
        if (!mPregnantWeekDay.isNullOrEmpty()) {
            if (mPregnantWeekDay.contains("周")) {
                // Everything before the first 周 is taken as the week number; for example, "12周3天"
                // gives 12.
                val weekNum = mPregnantWeekDay.subSequence(0, mPregnantWeekDay.indexOf("周")).toString().toInt()
                // Becomes true only when this row's record has the same week as the user, so only
                // that row gets the texts that include the day.
                var isShowingTv:Boolean = false
                if (growthFetus != null){
                    growthFetus.weeks?.let{
                        if (weekNum == it){
                            isShowingTv = true
                        }
                    }
                }
                if (isShowingTv && mPregnantWeekDay.contains("天")) {
                    // The day is the text between 周 and 天, for example 3 in "12周3天".
                    val dayNum = mPregnantWeekDay.subSequence(mPregnantWeekDay.indexOf("周") + 1, mPregnantWeekDay.indexOf("天")).toString().toInt()
                    // Countdown from the stored week and day: 12周3天 gives 280 - 84 - 3 = 193,
                    // which overwrites the record-based value set above, and the label becomes
                    // 孕12周3天.
                    holder.birthCountdownText?.text = "距宝宝出生还有${280 - weekNum * 7 - dayNum}天"
                    holder.weekText?.text ="孕${growthFetus?.weeks}周${dayNum}天"
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_pregnant, parent, false)
        return VpViewHolder(view)
    }

    /**
     * Looks up each view once per holder. Every field is nullable, so the ?. writes in
     * onBindViewHolder skip any view that item_pregnant lacks.
     */
    class VpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val weekText: TextView? = itemView.findViewById(R.id.tv_week)
        val birthCountdownText: TextView? = itemView.findViewById(R.id.tv_born_day)
        val heightText: TextView? = itemView.findViewById(R.id.tv_height)
        val weightText: TextView? = itemView.findViewById(R.id.tv_weight)
        val babyChangeText: TextView? = itemView.findViewById(R.id.tv_baby_change)
        val motherChangeText: TextView? = itemView.findViewById(R.id.tv_mother_change)
        val fetusImage: ImageView? = itemView.findViewById(R.id.img_view_fetus_position)
    }
}

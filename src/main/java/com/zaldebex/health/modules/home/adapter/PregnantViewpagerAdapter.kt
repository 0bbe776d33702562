/*
 * Binds the same weekly fetal growth records as PregnantAdapter, but into item_fetal_size cards,
 * and prefixes the baby-change text and can shorten it. update replaces the list and redraws it.
 * onBindViewHolder fills each card's week, countdown, size and image from its record, then reads
 * the signed-in user from App.appViewModel so the card for the user's stored week gets a label and
 * countdown that include the day. The baby-change text is cut to a length held in App.appViewModel
 * whenever that value is set. Tapping a card opens PregnantActivity with the card's position.
 */
package com.zaldebex.health.modules.home.adapter

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.User
import com.zaldebex.health.ext.ellipsizeTextView
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.zaldebex.health.modules.home.ui.PregnantActivity
import com.zaldebex.lib_base.ext.loadImage
import com.zaldebex.lib_base.ext.setNoRepeatClick

class PregnantViewpagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed as Any but filled only by update with GrowthFetus records, which onBindViewHolder
     * casts back.
     */
    val items = ArrayList<Any>()
    override fun getItemCount(): Int {
        return items.size
    }

    /** Replaces the weeks shown with the given list. */
    fun update(list: List<UserMainInfo.GrowthFetus>) {
        items.clear()
        items.addAll(list)
        // Redraws every card, because no difference between the old and new lists is worked out.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VpViewHolder)
        val growthFetus = items[position] as UserMainInfo.GrowthFetus?

        holder.weekText?.text = "孕${growthFetus?.weeks}周"
        // Default countdown from the record's days: 50 gives 230, and null gives 280. The card for
        // the user's current week may overwrite it below.
        holder.birthCountdownText?.text = "距宝宝出生还有${280 - (growthFetus?.days ?: 0)}天"
        holder.heightText?.text = "身长${growthFetus?.height}cm"
        holder.weightText?.text = "体重${growthFetus?.weight}g"

        // Declared as var so the length limit below can replace it with a shortened copy.
        var currentBabyChange = growthFetus?.babyChange
        // When this value is null, the text is kept whole and the else branch hands it to
        // ellipsizeTextView instead.
        val length = App.appViewModel.babyChangeTextLength.value
        if (length != null) {
            // Shorten the text, keeping room for the five-character prefix
            val maxLength = length - 5
            // Example: length 30 gives maxLength 25, so a 40-character text becomes its first 25
            // characters plus "...". Texts of 25 characters or fewer, and null or empty ones, stay
            // unchanged.
            if (!currentBabyChange.isNullOrEmpty() && currentBabyChange.length > maxLength) {
                currentBabyChange = currentBabyChange.substring(0, maxLength) + "..."
            }
            // The span covers indices 0 to 5, exactly the five characters of the 宝宝变化： prefix, so
            // only the prefix turns gray #999999 and the change text keeps the view's own color.
            holder.babyChangeText?.text = SpannableString("宝宝变化：${currentBabyChange}").apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")),
                    0,
                    5,
                    0
                )
            }
        } else {
            holder.babyChangeText?.text = SpannableString("宝宝变化：${currentBabyChange}").apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")),
                    0,
                    5,
                    0
                )
            }
            // Runs only on this branch, after the full prefixed text has been set; with a known
            // length the text was already shortened above.
            holder.babyChangeText?.ellipsizeTextView()
        }

        // Weeks 1 to 40 each load pregnant_content_<week>. A null record, null weeks or any other
        // week loads pregnant_content_fail.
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
        // Read on every bind, so a card reflects the user value as it was when the card was bound.
        val user: User? = App.appViewModel.userEvent.value
        val mPregnantWeekDay: String? = user?.basicInfo?.pregnantWeekDay
        // The value has the form "<weeks>周<days>天"
        if (!mPregnantWeekDay.isNullOrEmpty()) {
            if (mPregnantWeekDay.contains("周")) {
                // Everything before the first 周 is taken as the week number; for example, "12周3天"
                // gives 12.
                val weekNum = mPregnantWeekDay.subSequence(0, mPregnantWeekDay.indexOf("周")).toString().toInt()
                // Becomes true only when this card's record has the user's week, so only that card
                // gets the texts that include the day.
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
                    // which overwrites the record-based value; the label becomes 孕12周3天.
                    holder.birthCountdownText?.text = "距宝宝出生还有${280 - weekNum * 7 - dayNum}天"
                    holder.weekText?.text ="孕${growthFetus?.weeks}周${dayNum}天"
                }
            }
        }



        // The handler sits on the card's container view, and its intent carries the position this
        // card was bound at as enter_position.
        setNoRepeatClick(holder.container!!) {
            Intent(holder.itemView.context, PregnantActivity::class.java).apply {
                putExtra("enter_position", position)
                holder.itemView.context.startActivity(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_fetal_size, parent, false)
        return VpViewHolder(view)
    }

    /**
     * Has the same nullable view lookups as PregnantAdapter's holder, plus container, the click
     * target used in onBindViewHolder.
     */
    class VpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val weekText: TextView? = itemView.findViewById(R.id.tv_week)
        val birthCountdownText: TextView? = itemView.findViewById(R.id.tv_born_day)
        val heightText: TextView? = itemView.findViewById(R.id.tv_height)
        val weightText: TextView? = itemView.findViewById(R.id.tv_weight)
        val babyChangeText: TextView? = itemView.findViewById(R.id.tv_baby_change)
        val motherChangeText: TextView? = itemView.findViewById(R.id.tv_mother_change)
        val fetusImage: ImageView? = itemView.findViewById(R.id.img_view_fetus_position)
        val container: ConstraintLayout? = itemView.findViewById(R.id.container)

    }
}

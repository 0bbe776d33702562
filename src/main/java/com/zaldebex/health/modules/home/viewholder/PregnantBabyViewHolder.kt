/*
 * RecyclerView holder that only wraps its row view and binds no fields or listeners.
 */
package com.zaldebex.health.modules.home.viewholder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

class PregnantBabyViewHolder(view: View, activity: AppCompatActivity) :
    RecyclerView.ViewHolder(view)

// Plain stand-in of the IM UI kit's forward selector page (com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseForwardSelectorActivity); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.tabs.TabLayout;

public class BaseForwardSelectorActivity extends AppCompatActivity {
    public static boolean handleTouch(BaseForwardSelectorActivity activity, View v, MotionEvent event) {
        return false;
    }

    public static void h(TabLayout.Tab tab, int position) {
    }
}

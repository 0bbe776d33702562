package com.zaldebex.health.ext;

import android.view.View;

import com.netease.yunxin.kit.common.ui.activities.BrowseActivity;

public final class ModeLongClickListener implements View.OnLongClickListener {
    public final int mode;

    public ModeLongClickListener(int i) {
        this.mode = i;
    }

    // Mode 0 just consumes the long click; any other mode hands it to BrowseActivity
    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                return true;
            default:
                // Every other value delegates the click, and the returned flag says whether it was
                // consumed.
                return BrowseActivity.e(view);
        }
    }
}

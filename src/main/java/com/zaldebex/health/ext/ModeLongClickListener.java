package com.zaldebex.health.ext;

import android.view.View;

public final class ModeLongClickListener implements View.OnLongClickListener {
    public final int mode;

    public ModeLongClickListener(int i) {
        this.mode = i;
    }

    // Mode 0 just consumes the long click (the IM browse-screen branch no app caller reaches is cut)
    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                return true;
        }
        return false;
    }
}

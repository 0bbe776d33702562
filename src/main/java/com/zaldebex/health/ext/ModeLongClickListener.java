package com.zaldebex.health.ext;

import android.view.View;

public final class ModeLongClickListener implements View.OnLongClickListener {
    public final int mode;

    public ModeLongClickListener(int i) {
        this.mode = i;
    }

    // Mode 0 just consumes the long click; any other mode leaves it unconsumed
    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }
}

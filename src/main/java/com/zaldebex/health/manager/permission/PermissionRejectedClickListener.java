/*
 * Maps a click in the dialog shown after a permission was permanently rejected onto its callback:
 * kind 0 cancels and any other kind skips.
 */
package com.zaldebex.health.manager.permission;

import android.content.DialogInterface;

import app.permission.callback.ForeverRejectListener;

public final class PermissionRejectedClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final ForeverRejectListener.ForeverRejectCallback target;

    public PermissionRejectedClickListener(ForeverRejectListener.ForeverRejectCallback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 is special, and any other value, negative ones included, falls through to skip.
        switch (kind) {
            case 0:
                target.cancel();
                break;

            default:
                target.skip();
                break;
        }
    }
}

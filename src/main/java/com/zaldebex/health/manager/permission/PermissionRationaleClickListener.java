/*
 * Handles a rationale dialog click: kind 0 hands the click to PermissionManager along with a
 * wrapped listener, and every other kind gives up on the rationale.
 */
package com.zaldebex.health.manager.permission;

import android.content.DialogInterface;

import app.permission.callback.PermissionRejectListener;

public final class PermissionRationaleClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    /**
     * Untyped because kind 0 needs a DialogInterface.OnClickListener while other kinds need a
     * RationaleCallback, and a mismatch throws on click.
     */
    public final Object target;

    public PermissionRationaleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                PermissionManager.onPositiveClick((DialogInterface.OnClickListener) target, dialog, which);
                break;
            default:
                ((PermissionRejectListener.RationaleCallback) target).giveUp();
                break;
        }
    }
}

/*
 * Dispatches a dialog click to a callback chosen by kind: kinds 0 and 2 decline a request, kind 1
 * proceeds with it, and any other kind skips a forever-rejected permission. The target is cast on
 * each click, so it must implement the interface its kind expects.
 */
package com.zaldebex.health.manager.permission;

import android.content.DialogInterface;

import app.permission.callback.ForeverRejectListener;
import app.permission.callback.PermissionCallback;
import app.permission.callback.PermissionRequestListener;

public final class PermissionFileDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    /**
     * Held as the common PermissionCallback type so one constructor serves both request and
     * forever-reject callbacks.
     */
    public final PermissionCallback target;

    public PermissionFileDialogClickListener(PermissionCallback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((PermissionRequestListener.PermissionRequestCallback) target).decline();
                break;
            case 1:
                ((PermissionRequestListener.PermissionRequestCallback) target).proceed();
                break;
            case 2:
                ((PermissionRequestListener.PermissionRequestCallback) target).decline();
                break;

            default:
                ((ForeverRejectListener.ForeverRejectCallback) target).skip();
                break;
        }
    }
}

/*
 * Routes a dialog button click to one of several permission callbacks, chosen by the integer kind
 * given at construction, so one listener class serves several dialogs. The target is cast
 * according to kind, so the pair must match or the click throws ClassCastException.
 */
package com.zaldebex.health.manager.permission;

import android.content.DialogInterface;

import app.permission.callback.ForeverRejectListener;
import app.permission.callback.PermissionRejectListener;
import app.permission.callback.PermissionRequestListener;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final Object target;

    public PermissionDialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 passes the dialog and button index on to PermissionManager, kinds 1 and 2 decline
        // or give up, and any other value, such as 7, reaches the default and cancels.
        switch (this.kind) {
            case 0:
                PermissionManager.onNegativeClick((DialogInterface.OnClickListener) this.target, dialog, which);
                break;
            case 1:
                ((PermissionRequestListener.PermissionRequestCallback) this.target).decline();
                break;
            case 2:
                ((PermissionRejectListener.RationaleCallback) this.target).giveUp();
                break;
            default:
                ((ForeverRejectListener.ForeverRejectCallback) this.target).cancel();
                break;
        }
    }
}

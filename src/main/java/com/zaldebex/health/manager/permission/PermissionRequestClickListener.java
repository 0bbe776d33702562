/*
 * Forwards a permission request dialog click to the request callback, which goes ahead with the
 * request.
 */
package com.zaldebex.health.manager.permission;

import android.content.DialogInterface;

import app.permission.callback.PermissionRequestListener;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final PermissionRequestListener.PermissionRequestCallback target;

    public PermissionRequestClickListener(PermissionRequestListener.PermissionRequestCallback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every kind value reaches proceed, so neither kind nor the pressed button changes the
        // result.
        switch (kind) {
            case 0:
                target.proceed();
                break;

            default:
                target.proceed();
                break;
        }
    }
}

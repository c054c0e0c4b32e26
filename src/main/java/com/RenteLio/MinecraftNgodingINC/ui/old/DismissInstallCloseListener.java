/*
 * Dismisses the dialog and nothing else; serves as Close on the coin-mode Failed Install dialog.
 */
package com.RenteLio.MinecraftNgodingINC.ui.old;

import android.content.DialogInterface;

public final class DismissInstallCloseListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}

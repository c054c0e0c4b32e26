/*
 * Dismisses the dialog and nothing else; serves as Close on the Failed Install dialog without
 * coins.
 */
package com.RenteLio.MinecraftNgodingINC.ui.old;

import android.content.DialogInterface;

public final class DismissInstallFailedListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}

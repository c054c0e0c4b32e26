/*
 * Dismisses the dialog and nothing else; serves as No on the Install button's No coins dialog.
 */
package com.RenteLio.MinecraftNgodingINC.ui.old;

import android.content.DialogInterface;

public final class DismissInstallNoCoinsListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}

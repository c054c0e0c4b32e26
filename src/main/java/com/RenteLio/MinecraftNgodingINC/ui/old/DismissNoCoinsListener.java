/*
 * Dismisses the dialog and nothing else; serves as No on the Download button's No coins dialog.
 */
package com.RenteLio.MinecraftNgodingINC.ui.old;

import android.content.DialogInterface;

public final class DismissNoCoinsListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int i) {

        dialog.dismiss();
    }
}

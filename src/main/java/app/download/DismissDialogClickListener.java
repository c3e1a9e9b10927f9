/*
 * Stateless dialog button handler that just dismisses the dialog; one shared INSTANCE serves every
 * caller.
 */
package app.download;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * Dialog button handler that only dismisses the dialog it is clicked in; it keeps no state, so the
 * single shared INSTANCE is enough.
 */
package app.download;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

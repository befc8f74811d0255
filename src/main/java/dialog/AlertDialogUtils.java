package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Confirm dialogs of the live room; a button runs its listener with the button's view, then closes. */
public class AlertDialogUtils {
    public static AlertDialog showDialog(Context context, String title, String message, String ok, View.OnClickListener okListener) {
        return showDialog(context, title, message, ok, null, okListener, null, false);
    }

    public static AlertDialog showDialog(Context context, String title, String message, String ok, String cancel,
                                         View.OnClickListener okListener, View.OnClickListener cancelListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable);
        final AlertDialog dialog = builder.setPositiveButton(ok, null).setNegativeButton(cancel, null).create();
        dialog.setOnShowListener(d -> {
            wire(dialog, DialogInterface.BUTTON_POSITIVE, okListener);
            wire(dialog, DialogInterface.BUTTON_NEGATIVE, cancelListener);
        });
        dialog.show();
        return dialog;
    }

    private static void wire(final AlertDialog dialog, int which, final View.OnClickListener listener) {
        View button = dialog.getButton(which);
        if (button != null) {
            button.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
        }
    }
}

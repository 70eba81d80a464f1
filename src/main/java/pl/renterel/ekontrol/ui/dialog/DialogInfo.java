/*
 * Shows a modal alert that asks whether to open a web page. The positive button starts a view
 * intent for a fixed web address and then dismisses the dialog; the negative button only dismisses
 * it. close cancels a dialog that is still showing and drops both references, so the next open
 * builds a fresh builder and dialog.
 */
package pl.renterel.ekontrol.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import pl.renterel.ekontrol.R;

public class DialogInfo {

    AlertDialog.Builder builder;
    AlertDialog        alertDialog;

    public DialogInfo() {
    }

    public void open(Context context) {
        builder = new AlertDialog.Builder(context);
        // setCancelable(false) stops back presses and outside taps from dismissing the dialog, so
        // only the two buttons or close end it.
        builder.setMessage(R.string.dialog_icon_message)
               .setCancelable(false)
               .setPositiveButton(R.string.dialog_icon_yes, new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                       startWebIntent(context);
                       dialog.cancel();
                   }
               })
               .setNegativeButton(R.string.dialog_icon_no, new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                       dialog.cancel();
                   }
               });
        alertDialog = builder.create();
        alertDialog.setTitle(R.string.dialog_icon_title);
        alertDialog.show();

    }

    public void close() {
        if (alertDialog != null) {
            alertDialog.cancel();
        }
        builder = null;
        alertDialog = null;

    }

    public void startWebIntent(Context context) {
        context.startActivity(new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://www.vendor-portal.example")));
    }

}

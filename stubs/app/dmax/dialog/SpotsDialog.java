// Stand-in for the spots progress dialog (dmax.dialog.SpotsDialog): the served spots-dialog
// releases have no Builder. Builder().setContext(..).build() gives a plain progress dialog.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

public class SpotsDialog {

    public static class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public AlertDialog build() {
            return new AlertDialog.Builder(context)
                    .setView(new ProgressBar(context))
                    .setCancelable(false)
                    .create();
        }
    }
}

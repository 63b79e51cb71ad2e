package app.base.dialog;

import android.app.AlertDialog;
import android.view.View;

public final class ActionDismissAltClickListener implements View.OnClickListener {
    public final t.x.b.a action;
    public final AlertDialog dialog;

    public ActionDismissAltClickListener(t.x.b.a action, AlertDialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The action comes first, so an exception from it leaves the dialog showing.
        action.invoke();
        dialog.dismiss();
    }

}

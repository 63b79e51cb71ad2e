/*
 * Runs a stored no-argument action and then dismisses the given AlertDialog when the attached view
 * is clicked.
 */
package app.base.dialog;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionDismissClickListener implements View.OnClickListener {
    public final Function0 action;
    public final AlertDialog dialog;

    public ActionDismissClickListener(Function0 action, AlertDialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The action is invoked before dismissal; if it throws, dismiss is never reached and the
        // dialog stays open.
        action.invoke();
        dialog.dismiss();
    }

}

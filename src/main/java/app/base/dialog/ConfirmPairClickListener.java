package app.base.dialog;

import android.app.AlertDialog;
import android.view.View;

public final class ConfirmPairClickListener implements View.OnClickListener {
    public final t.x.b.q_2 callback;
    public final t.x.c.w_2 state;
    public final t.x.c.y_2 firstValue;
    public final t.x.c.y_2 secondValue;
    public final AlertDialog dialog;

    public ConfirmPairClickListener(t.x.b.q_2 callback, t.x.c.w_2 state, t.x.c.y_2 firstValue, t.x.c.y_2 secondValue, AlertDialog dialog) {
        this.callback = callback;
        this.state = state;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The three c fields are read at click time, so values changed while the dialog is open
        // are what the callback gets. Dismissal follows.
        callback.invoke(state.c, firstValue.c, secondValue.c);
        dialog.dismiss();
    }

}

package app.base.dialog;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

public final class ConfirmPairClickListener implements View.OnClickListener {
    public final Function3 callback;
    public final Ref.IntRef state;
    public final Ref.ObjectRef firstValue;
    public final Ref.ObjectRef secondValue;
    public final AlertDialog dialog;

    public ConfirmPairClickListener(Function3 callback, Ref.IntRef state, Ref.ObjectRef firstValue, Ref.ObjectRef secondValue, AlertDialog dialog) {
        this.callback = callback;
        this.state = state;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The three element fields are read at click time, so values changed while the dialog is
        // open are what the callback gets. Dismissal follows.
        callback.invoke(state.element, firstValue.element, secondValue.element);
        dialog.dismiss();
    }

}

/*
 * On click, dismisses the given dialog and then passes true to s.a.a.l under the
 * location-change-confirmed key.
 */
package app.base.dialog;

import android.app.AlertDialog;
import android.view.View;

public final class LocationChangeConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public LocationChangeConfirmListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        s.a.a.l("HUAWATCH_LOCATION_CHANGE_CONFIRMED", true);
    }

}

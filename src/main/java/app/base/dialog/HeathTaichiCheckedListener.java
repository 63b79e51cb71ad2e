/*
 * A single shared listener that passes every checked-state change of a compound button to s.a.a.l
 * under one fixed key.
 */
package app.base.dialog;

import android.widget.CompoundButton;

public final class HeathTaichiCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static final HeathTaichiCheckedListener INSTANCE = new HeathTaichiCheckedListener();

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        s.a.a.l("CONFIRM_HEATH_ISTANLLED_BY_TAICHI", isChecked);
    }

}

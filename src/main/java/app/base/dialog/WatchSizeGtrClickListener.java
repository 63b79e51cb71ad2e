package app.base.dialog;

import android.app.Dialog;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.base.common.analytics.AnalyticsUtils;
import app.base.dialog.callback.SizeSelectListener;

public final class WatchSizeGtrClickListener implements View.OnClickListener {
    public final FirebaseAnalytics analytics;
    public final t.x.c.u_2 sizeState;
    public final Dialog dialog;
    public final SizeSelectListener callback;

    public WatchSizeGtrClickListener(FirebaseAnalytics analytics, t.x.c.u_2 sizeState, Dialog dialog, SizeSelectListener callback) {
        this.analytics = analytics;
        this.sizeState = sizeState;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // With c true this logs 42mm, hands true to s.a.a.l under CONPATIBLE_42MM, and sends false
        // to onSizeSelected. With c false it gives 47mm, false and true.
        AnalyticsUtils.Companion.logEvent(analytics, "gtr_watch_size", "gtr_watch_size", sizeState.c ? "42mm" : "47mm");

        s.a.a.l("CONPATIBLE_42MM", sizeState.c);
        // The dialog is dismissed before the callback runs.
        dialog.dismiss();
        callback.onSizeSelected(!sizeState.c);
    }

}

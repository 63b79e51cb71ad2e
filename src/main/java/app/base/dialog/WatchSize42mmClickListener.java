package app.base.dialog;

import android.app.Dialog;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.base.common.analytics.AnalyticsUtils;
import app.base.dialog.callback.SizeSelectListener;
import kotlin.jvm.internal.Ref;

public final class WatchSize42mmClickListener implements View.OnClickListener {
    public final FirebaseAnalytics analytics;
    public final Ref.BooleanRef sizeState;
    public final Dialog dialog;
    public final SizeSelectListener callback;

    public WatchSize42mmClickListener(FirebaseAnalytics analytics, Ref.BooleanRef sizeState, Dialog dialog, SizeSelectListener callback) {
        this.analytics = analytics;
        this.sizeState = sizeState;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // With element true this logs 42mm, hands true to s.a.a.l under CONPATIBLE_42MM, and sends
        // false to onSizeSelected. With element false it gives 46mm, false and true.
        AnalyticsUtils.Companion.logEvent(analytics, "huawgt_watch", "huawgt_watch", sizeState.element ? "42mm" : "46mm");
        s.a.a.l("CONPATIBLE_42MM", sizeState.element);
        // The dialog is dismissed before the callback runs.
        dialog.dismiss();
        callback.onSizeSelected(!sizeState.element);
    }

}

/*
 * Underlines a TextView by OR-ing in the underline bit, keeping its other paint flags.
 */
package app.base.util;

import android.graphics.Paint;
import android.widget.TextView;

public final class ViewUtils {

    public static void underline(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

}

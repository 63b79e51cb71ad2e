// Stand-in for the shrunk toast library: error and success toasts handed on to android's Toast.
package p.a.a;

import android.content.Context;
import android.widget.Toast;

public final class a {

    public static Toast b(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast c(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}

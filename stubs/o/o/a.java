// Stand-in for the shrunk lifecycle library's view model bound to an Application.
package o.o;

import android.app.Application;

public class a {

    public a(Application application) {
    }

    /** Called when the model is cleared. */
    public void a() {
    }
}

/*
 * The application: starts the libraries that the screens rely on, the utility library (which
 * tracks the activity on top) and the dialog library, with this application.
 */
package ac.ourselves.belief;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;

public class BeliefApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        DialogX.init(this);
    }
}

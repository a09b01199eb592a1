/** Cocos2d-x engine stand-in: the activity. No GL thread here: the UI thread runs its work. */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}

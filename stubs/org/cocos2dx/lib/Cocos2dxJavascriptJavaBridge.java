// Stand-in for the Cocos2d-x script bridge: with no script engine here, it logs each script under "jsb".
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.d("jsb", script);
    }
}

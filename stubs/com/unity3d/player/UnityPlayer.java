// Stand-in for the Unity engine, which is not rebuilt here: a message to the game is written to
// the log under the tag Unity, as GameObject.method(message).
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Real Unity calls the named GameObject's method instead of logging.
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}

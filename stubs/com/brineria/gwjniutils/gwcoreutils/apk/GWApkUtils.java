// Stand-in for the native utils library: it keeps the context.
package com.brineria.gwjniutils.gwcoreutils.apk;

import android.content.Context;
import android.util.Log;

public class GWApkUtils {
    private static Context context;

    public static void execSetContext(Context pContext) {
        context = pContext;
        Log.i("GWApkUtils", "execSetContext " + pContext);
    }
}

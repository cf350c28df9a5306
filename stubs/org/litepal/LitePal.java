package org.litepal;

import android.content.Context;

/** Stand-in for LitePal's entry point: keeps the context its store opens with. */
public class LitePal {
    public static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        org.litepal.crud.DataSupport.database = null;
    }
}

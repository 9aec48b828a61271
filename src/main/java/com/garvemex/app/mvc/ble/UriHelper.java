package com.garvemex.app.mvc.ble;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriHelper {

    // 获取应用内部存储文件的 URI
    public static Uri getInternalFileUri(Context context, String filename) {
        File file = new File(context.getFilesDir(), filename);
        return Uri.fromFile(file);
    }

}

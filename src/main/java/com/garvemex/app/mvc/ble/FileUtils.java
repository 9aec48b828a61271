/*
 * Copies a bundled asset byte for byte into the app's internal files directory under the same
 * name, overwriting any existing copy, and returns that file.
 */
package com.garvemex.app.mvc.ble;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    public static File copyAssetToFile(Context context, String assetFileName) throws IOException {
        File destFile = new File(context.getFilesDir(), assetFileName);

        // Opening a descriptor first makes a missing asset fail with an IOException before the
        // destination stream is created.
        context.getAssets().openFd(assetFileName).close();

        try (InputStream inputStream = context.getAssets().open(assetFileName);
             FileOutputStream outputStream = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        }
        return destFile;
    }
}

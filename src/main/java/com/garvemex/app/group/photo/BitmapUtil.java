/*
 * Prepares photo files for use. compressImage is the entry point: for a file above its size limit
 * it decodes a downsampled bitmap through getSmallBitmap and calculateInSampleSize, rotates it by
 * the EXIF angle from getRotateAngle using setRotateAngle, writes a JPEG into the cache folder and
 * returns that new path. Smaller files and failed writes give back the original path.
 * qualityCompress writes any bitmap as a low-quality JPEG, and zipFiles walks a file or folder
 * tree into a zip stream.
 */
package com.garvemex.app.group.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.garvemex.app.global.okgoHttp.AppConstant;
import com.garvemex.app.global.tool.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BitmapUtil {
    private static String PHOTO_FILE_NAME = "PMSManagerPhoto";

    /*
    获取图片旋转角度
     */
    public static int getRotateAngle(String path) {
        // Only the three plain rotation tags map to an angle. A missing tag defaults to normal,
        // and any other value, such as a mirrored orientation, falls through with 0, as does an
        // unreadable file.
        try {
            ExifInterface exifInterface = new ExifInterface(path);

            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int rotate = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
            return rotate;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /*
      处理图片的旋转角度
     */
    public static Bitmap setRotateAngle(int angle, Bitmap bitmap) {

        // A null bitmap, which a failed decode gives, is passed straight back, so callers can
        // chain this call without checking.
        if (null != bitmap) {
            //创建操作图片用的 Matrix 对象
            Matrix matrix = new Matrix();
            //执行图片的旋转动作
            matrix.postRotate(angle);
            //创建并返回旋转后的位图对象
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } else {
            return bitmap;
        }
    }

    public static String compressImage(String filePath) {
        File file = new File(filePath);
        long kb = file.length();
        LogUtils.e("长度" + file.length());
        // Integer division drops fractions, so only files of at least 4 MiB pass: a 3.9 MiB file
        // gives 3 and is returned unchanged.
        if (kb / 1024 / 1024 > 3) {
            int rotate;
            // The cached copy keeps the source file name, so a later photo with the same name
            // overwrites it.
            String path = AppConstant.CACHE_FILE_PATH + file.getName();
            Bitmap bitmap = getSmallBitmap(filePath);
            if ((rotate = getRotateAngle(filePath)) != 0)
                bitmap = setRotateAngle(rotate, bitmap);
            File outputFile = new File(path);
            try {
                if (!outputFile.exists()) {
                    outputFile.getParentFile().mkdirs();
                }
                // If decoding returned null, compress throws here, and the catch below then
                // deletes the partial output and falls back to the source path.
                try (FileOutputStream out = new FileOutputStream(outputFile)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 98, out);
                }
            } catch (Exception e) {
                e.printStackTrace();
                outputFile.delete();
                return filePath;
            }
            LogUtils.e("长度" + file.length() / 1024 / 1024 + "m");
            filePath = outputFile.getPath();
        }
        return filePath;
    }

    /*
    第二种方式  质量压缩
     */
    public static void qualityCompress(Bitmap bmp, File file) {
        // Encodes at quality 20 fully in memory first, so the file is only opened once the JPEG
        // bytes exist; write errors are printed and swallowed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 20, baos);
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(baos.toByteArray());
                out.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
   第二种方式  计算出所需要压缩的大小：
    */
    public static Bitmap getSmallBitmap(String filePath) {
        final int REQUIRED_WIDTH = 480;
        final int REQUIRED_HIGHT = 800;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first decode only fills outWidth and outHeight without allocating pixels; the second
        // decode uses the sample size derived from them.
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, REQUIRED_WIDTH, REQUIRED_HIGHT);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Both ratios are rounded and the smaller one wins, so neither side drops far below its
        // target. A 3000x4000 photo gives round(4000/800)=5 and round(3000/480)=6, so 5 is used
        // and it decodes near 600x800. Images within 480x800 keep a factor of 1.
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = (heightRatio < widthRatio) ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /*
     * @method 压缩包
     */
    private static void zipFiles(String folderString, String fileString, ZipOutputStream zipOutputSteam) throws Exception {
        if (zipOutputSteam == null)
            return;
        // folderString is joined to fileString as plain text, so it must end with a separator,
        // while only fileString becomes the entry name, which keeps paths in the archive relative.
        File file = new File(folderString + fileString);
        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(fileString);
            try (FileInputStream inputStream = new FileInputStream(file)) {
                zipOutputSteam.putNextEntry(zipEntry);
                int len;
                byte[] buffer = new byte[4096];
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutputSteam.write(buffer, 0, len);
                }
            }
            zipOutputSteam.closeEntry();
        } else {
            String fileList[] = file.list();
            // if file list is empty
            if (fileList.length <= 0) {
                // An empty folder still gets an entry ending in a separator so that it appears in
                // the archive.
                ZipEntry zipEntry = new ZipEntry(fileString + File.separator);
                zipOutputSteam.putNextEntry(zipEntry);
                zipOutputSteam.closeEntry();
            }
            // if file list is not empty
            for (int i = 0; i < fileList.length; i++) {
                // Each child recurses with its relative path extended, so nested files keep their
                // folder structure.
                zipFiles(folderString, fileString + File.separator + fileList[i], zipOutputSteam);
            }
        }
    }
}

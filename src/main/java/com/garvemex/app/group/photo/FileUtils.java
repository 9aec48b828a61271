/*
 * Turns a content or file Uri into a filesystem path by reading the media provider's _data column.
 * The public entry point picks a branch by API level. From API 19 it handles document Uris from
 * the media and downloads providers, plain content Uris and file Uris; below 19 it queries the Uri
 * directly. Every query goes through getDataColumn, so a missing row or any query error ends as a
 * null path.
 */
package com.garvemex.app.group.photo;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public final class FileUtils {
     /**
      * Returns null when no branch finds a path, so callers must handle a null result.
      */
     public static String getRealPathFromUri(Context context, Uri uri) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 19) {
            return getRealPathFromUriAboveApi19(context, uri);
        } else {
            return getRealPathFromUriBelowAPI19(context, uri);
        }
    }
 
    /**
     * Below API 19 there are no document Uris, so the Uri is queried as given, with no selection.
     */
    private static String getRealPathFromUriBelowAPI19(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }
 
    private static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // Media document ids have the form "type:id". The part after the colon is looked
                // up as _id in the external table that matches the type.
                String[] split = documentId.split(":");
                String type = split[0];
                String id = split[1];
                // The images table is the default, so any type other than video or audio is looked
                // up there; for example "image:42" queries images with _id=42.
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                String[] idArray = {id};
                filePath = getDataColumn(context, contentUri, "_id=?", idArray);
            } else if (isDownloadsDocument(uri)) {
                // Expects a numeric document id. A non-numeric one leaves the result null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(documentId));
                    filePath = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            filePath = uri.getPath();
        }
        return filePath;
    }
 
    /**
     * Queries only the _data column and returns it from the first row. A null cursor, an empty
     * result or any exception gives null; getColumnIndexOrThrow failing on a provider without
     * _data is caught the same way. The finally block closes the cursor on every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};
 
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }
 
    /**
     * The provider is identified only by the Uri authority, not by the document id's form.
     */
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
 
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }
}

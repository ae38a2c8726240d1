package com.norvevik.library.model;

import android.Manifest;

/**
 * Library-wide constants.
 */
public class Constants {

    /** Page size of list requests, and the load-more threshold of CustomRecyclerView. */
    public static final int COUNT = 20;

    /** Permissions the image pickers need: camera and storage. */
    public static String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}

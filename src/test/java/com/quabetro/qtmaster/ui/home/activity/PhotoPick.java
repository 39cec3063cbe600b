/*
 * Drives a screen's photo slot the way the gallery would. The slot is tapped with read permission
 * already granted, and the test checks that it started an ACTION_PICK for a result. The result is
 * delivered by hand, either as a file Uri to a fresh PNG or as a content Uri from a provider whose
 * only column is a display name. Callers settle or wait afterwards, since uploads are
 * asynchronous.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import app.common.PermissionRequester;

/** Picks a photo the way a user does: tap the slot, allow storage, choose a picture in the gallery. */
final class PhotoPick {
    /**
     * The private constructor blocks instances; the class has only static helpers.
     */
    private PhotoPick() {
    }

    /** Taps the slot and answers the gallery with a new PNG picture. */
    static void pick(Activity activity, View slot) throws IOException {
        ShadowActivity.IntentForResult pick = openGallery(activity, slot);
        // This is a 64×48 solid-blue image; the quality value 100 is ignored for PNG, which is
        // lossless.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // The file goes in the activity's cache dir, so the app can read it through the file Uri
        // with no extra permission.
        File file = File.createTempFile("picked_", ".png", activity.getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult calls onActivityResult with the request code of the captured pick, so the
        // screen handles it exactly as a gallery reply.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Taps the slot and answers the gallery with a picture from a provider that gives no file path. */
    static void pickWithoutPath(Activity activity, View slot) {
        // The provider is registered under the authority "no.path" that the returned Uri uses, so
        // resolving it reaches NoPathProvider.
        Robolectric.setupContentProvider(NoPathProvider.class, "no.path");
        ShadowActivity.IntentForResult pick = openGallery(activity, slot);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://no.path/images/1")));
    }

    private static ShadowActivity.IntentForResult openGallery(Activity activity, View slot) {
        // Read permission is granted before the tap, so the slot goes straight to the gallery
        // instead of asking for permission.
        shadowOf(activity.getApplication()).grantPermissions(PermissionRequester.READ_PERMISSIONS);
        slot.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The action is checked so a tap that started something other than a pick fails here, not
        // later in the caller.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        return pick;
    }

    /** A document provider: one row with a name, and no file path column. */
    public static class NoPathProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query returns the same single-row cursor, whatever projection is asked for, and it
         * holds only DISPLAY_NAME; a lookup of any file path column finds none.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"photo.jpg"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Writes are not supported: insert returns null, and delete and update change no rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}

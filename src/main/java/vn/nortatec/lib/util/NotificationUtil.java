/*
 * Builds the low-memory notification and fetches images over HTTP. ramWarning fills a custom
 * layout with the given percentage text and posts it under a fixed id, which CleanRamActivity
 * cancels when it starts. Tapping the notification or its layoutAds view opens that activity.
 * getBitmapFromURL performs a blocking read and returns null on an I/O failure.
 */
package vn.nortatec.lib.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import vn.nortatec.lib.R;
import vn.nortatec.lib.activity.CleanRamActivity;

public class NotificationUtil {
    public static void ramWarning(Context myContext, String avalible) {
        Intent new_intent = new Intent(myContext, CleanRamActivity.class);
        NotificationManager notificationManager = (NotificationManager) myContext.getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteViews contentView = new RemoteViews(myContext.getPackageName(), R.layout.layout_ram_warning);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(myContext).setContent(contentView);

        mBuilder.setSmallIcon(R.drawable.ic_clean);
        PendingIntent contentIntent = PendingIntent.getActivity(myContext, 0, new_intent, 0);
        // Request codes 0 and 1 keep the two PendingIntents distinct; with equal codes and
        // matching intents the system would hand back the same PendingIntent.
        contentView.setOnClickPendingIntent(R.id.layoutAds, PendingIntent.getActivity(myContext, 1, new_intent, 0));
        mBuilder.setContentIntent(contentIntent);
        contentView.setTextViewText(R.id.tvTitle, avalible + " " + myContext.getString(R.string.avalible));
        notificationManager.notify(686, mBuilder.build());
    }

    /**
     * This makes a blocking network call, so the platform throws NetworkOnMainThreadException if
     * it runs on the main thread. Data that cannot be decoded also yields null, because
     * decodeStream returns null for it.
     */
    public static Bitmap getBitmapFromURL(String src) {
        Bitmap bitmap;
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }

        return bitmap;
    }

}

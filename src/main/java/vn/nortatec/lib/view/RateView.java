/*
 * Shows a title-less rating dialog with three choices. Rate opens the app's store page through
 * openRate. Feedback hands over to FeedbackView with the same listener. Exit just closes. Rate and
 * Exit report onClose themselves and then dismiss. The Feedback path does not; FeedbackView
 * reports onClose later on send, skip or failure. The "rate" preference is set on the Rate and
 * Feedback paths but not on Exit.
 */
package vn.nortatec.lib.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import io.cyvodor.utils.PreferencesUtils;

import vn.nortatec.lib.R;
import vn.nortatec.lib.callback.RateListener;

public class RateView {
    Activity activity;
    RateListener listener;

    public RateView(Activity context, RateListener listener) {
        this.activity = context;
        // A null listener becomes a no-op one, and that same object is passed on to FeedbackView.
        if (listener == null) {
            this.listener = new RateListener() {
                @Override
                public void onRate() {

                }

                @Override
                public void onClose() {

                }
            };
        } else {
            this.listener = listener;
        }
    }

    public void Build() {
        try {

            final Dialog dialog = new Dialog(activity);
            // Android requires window features to be requested before content is set, so this call
            // has to come before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_rating);

            if (!dialog.isShowing())
                dialog.show();
            TextView btnRate = (TextView) dialog.findViewById(R.id.btnRate);
            TextView btnExit = (TextView) dialog.findViewById(R.id.btnExit);
            TextView btnFeedback = (TextView) dialog.findViewById(R.id.txtFeedback);

            btnRate.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    openRate(activity);
                    listener.onClose();
                    dialog.dismiss();
                }
            });
            btnFeedback.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    // FeedbackView.Build writes the same flag again when it runs.
                    new PreferencesUtils(activity).setBoolean("rate", true);
                    // The rating dialog is dismissed before the feedback dialog is built, so the
                    // two are never on screen together.
                    dialog.dismiss();
                    FeedbackView feedbackView = new FeedbackView(activity, listener);
                    feedbackView.Build();
                }
            });
            btnExit.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.onClose();
                    dialog.dismiss();

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onClose();
        }
    }

    /**
     * Marks "rate" as done before the store opens, so the flag is set even if no store app
     * opens.
     */
    public void openRate(Activity ctx) {
        // The flag is written through the activity field, not the ctx parameter, so it lands in
        // the preferences of the activity this view was built with.
        new PreferencesUtils(activity).setBoolean("rate", true);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The market scheme needs a store app that handles it; if none does, nothing opens and
        // no toast is shown.
        intent.setData(Uri.parse("market://details?id=" + ctx.getPackageName()));
        try {
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            // Returning here skips the toast, so the confirmation appears only when a store
            // activity actually started.
            return;
        }

        LayoutInflater inflater = ctx.getLayoutInflater();
        // The layout is inflated with no parent, so it becomes the toast's own view instead of
        // being attached to any hierarchy.
        View layout = inflater.inflate(R.layout.toast_rate, null);
        final Toast toast = new Toast(ctx);
        toast.setDuration(Toast.LENGTH_LONG);
        // Zero offsets pin the toast to the bottom edge, horizontally centered by default.
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setView(layout);

        // Re-show the toast every second so it stays visible while the store opens
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            // One more show when the 3000 ms window ends keeps the toast up past the last tick.
            public void onFinish() {
                toast.show();
            }
        }.start();
    }

}

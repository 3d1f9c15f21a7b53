/*
 * Shows a feedback dialog that collects an email and a message, then posts both on a background
 * thread to the feedback endpoint under Constain.API_URL. Build sets the "rate" preference, shows
 * the dialog and wires its two buttons. Send needs a non-empty message, then calls SendData,
 * reports onClose and dismisses; Skip only reports onClose and dismisses. SendData reads the
 * EditText fields that Build stores, so it can only run after Build. Any exception while building
 * is printed and still reported to the listener as onClose.
 */
package vn.nortatec.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import io.cyvodor.utils.NetworkUtils;
import io.cyvodor.utils.PreferencesUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import vn.nortatec.lib.R;
import vn.nortatec.lib.callback.RateListener;
import vn.nortatec.lib.config.Constain;

public class FeedbackView {
    Context context;
    private EditText txtEmail, txtContent;
    private String email, content;
    private RateListener listener;


    public FeedbackView(Context context, RateListener listener) {
        this.context = context;
        // A null listener is swapped for a no-op one, so the button handlers can call onClose
        // without checking for null.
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
            // The flag is written before the dialog is created, so it stays true even if showing
            // fails or the user skips.
            new PreferencesUtils(context).setBoolean("rate", true);
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_feedback);
            dialog.setTitle("Feedback");
            if (!dialog.isShowing()) dialog.show();
            txtEmail = (EditText) dialog.findViewById(R.id.txtEmail);
            txtContent = (EditText) dialog.findViewById(R.id.txtContent);
            Button btnSend = (Button) dialog.findViewById(R.id.btnSend);
            Button btnSkip = (Button) dialog.findViewById(R.id.btnSkip);
            btnSend.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    email = txtEmail.getText().toString();
                    content = txtContent.getText().toString();
                    // Only the message is checked, so an empty email is still sent; an empty
                    // message shows a toast and leaves the dialog open for another try.
                    if (content.isEmpty()) {
                        Toast.makeText(context, "Please input message!", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(context, "Thank you for your feedback!", Toast.LENGTH_SHORT).show();
                        // SendData reads the text fields again rather than using the email and
                        // content fields just set.
                        SendData();
                        listener.onClose();
                        dialog.dismiss();
                    }


                }
            });
            btnSkip.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.onClose();
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            listener.onClose();
        }
    }

    private void SendData() {
        // The map is filled on the calling UI thread before the worker starts, so the thread never
        // touches the views.
        final Map<String, String> data = new HashMap<String, String>();
        data.put("email", txtEmail.getText().toString());
        data.put("content", txtContent.getText().toString());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A failed post is only printed, with no retry, and the user has already seen
                    // the thank-you toast.
                    NetworkUtils.postContent(Constain.API_URL + "/feedback/", data);
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

}

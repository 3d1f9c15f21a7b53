/*
 * Shows a RateView built for this activity and finishes the activity when the user either rates or
 * closes it; the activity sets no content view of its own.
 */
package com.android.katana;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import vn.nortatec.lib.callback.RateListener;
import vn.nortatec.lib.view.RateView;

public class RateActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both callbacks end the activity, so it lasts only as long as the rate view is in use.
        new RateView(this, new RateListener() {
            @Override
            public void onRate() {

                // finish
                finish();
            }

            @Override
            public void onClose() {
                // finish
                finish();
            }

        }).Build();

    }
}

/*
 * Starts RunService through the stored context each time Build is called.
 */
package vn.nortatec.lib.view;

import android.content.Context;
import android.content.Intent;

import vn.nortatec.lib.service.RunService;

public class RamService {
    Context context;

    public RamService(Context context) {

        this.context = context;
    }

    public void Build() {
        Intent i = new Intent(context, RunService.class);
        context.startService(i);
    }
}

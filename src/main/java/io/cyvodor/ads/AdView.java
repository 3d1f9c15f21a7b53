package io.cyvodor.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import io.cyvodor.R;

/**
 * Layout view that shows a house ad inside itself, for the placement given by its placement_id
 * attribute, once it is attached to a window.
 */
public class AdView extends LinearLayout {
    private String placementId;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AdView);
        placementId = attributes.getString(R.styleable.AdView_placement_id);
        attributes.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        new Default(getContext(), null, placementId, null, this).showAd();
    }
}

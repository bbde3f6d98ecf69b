/*
 * Small stand-in for BottomBarItem 2.0.x (com.chaychan.library.BottomBarItem), which no registry
 * here serves; only what BottomBarLayout and the layouts use. An icon over a text, from the XML
 * attributes app:iconNormal, app:iconSelected and app:itemText (plain attrs of the app, looked up
 * by name); setStatus shows the selected or the normal icon and text colour.
 */
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

public class BottomBarItem extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#94A3B8");
    private static final int COLOR_SELECTED = Color.parseColor("#2C3EB9");

    private final ImageView imageView;
    private final TextView textView;
    private Drawable iconNormal;
    private Drawable iconSelected;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;

        imageView = new ImageView(context);
        int iconSize = (int) (24 * density);
        addView(imageView, new LayoutParams(iconSize, iconSize));
        textView = new TextView(context);
        textView.setTextSize(12);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (2 * density);
        addView(textView, textParams);

        // obtainStyledAttributes needs the ids in ascending order; each value is found back by
        // its id's place in the sorted array.
        String pkg = context.getPackageName();
        int idNormal = getResources().getIdentifier("iconNormal", "attr", pkg);
        int idSelected = getResources().getIdentifier("iconSelected", "attr", pkg);
        int idText = getResources().getIdentifier("itemText", "attr", pkg);
        int[] ids = {idNormal, idSelected, idText};
        Arrays.sort(ids);
        TypedArray array = context.obtainStyledAttributes(attrs, ids);
        iconNormal = array.getDrawable(Arrays.binarySearch(ids, idNormal));
        iconSelected = array.getDrawable(Arrays.binarySearch(ids, idSelected));
        textView.setText(array.getText(Arrays.binarySearch(ids, idText)));
        array.recycle();

        setStatus(false);
    }

    /**
     * true: selected icon and colour; false: the normal ones.
     */
    public void setStatus(boolean selected) {
        setSelected(selected);
        imageView.setImageDrawable(selected && iconSelected != null ? iconSelected : iconNormal);
        textView.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}

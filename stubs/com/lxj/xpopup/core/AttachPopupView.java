// Stand-in for XPopup (com.lxj.xpopup, not served): an attach popup, here Android's PopupWindow,
// listing the items with their icons; a tap closes it and tells the listener.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachPopupView {

    private final View atView;
    private final PopupWindow window;

    public AttachPopupView(Context context, View atView, String[] data, int[] iconIds, OnSelectListener listener) {
        this.atView = atView;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setTextColor(Color.BLACK);
            item.setPadding(32, 24, 48, 24);
            item.setCompoundDrawablePadding(16);
            // Each item here needs an icon id, so a null or short iconIds array fails; XPopup
            // itself allows that and shows no icon.
            item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            item.setOnClickListener(v -> {
                window.dismiss();
                listener.onSelect(position, data[position]);
            });
            list.addView(item);
        }
    }

    public void show() {
        window.showAsDropDown(atView);
    }
}

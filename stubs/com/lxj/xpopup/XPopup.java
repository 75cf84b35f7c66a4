// Stand-in for XPopup (com.lxj.xpopup, not served): the builder of the attach popup, a list of
// items with icons shown at a view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /** The stand-in never dims what lies behind. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        /** The stand-in always shows the list below the view. */
        public Builder popupPosition(PopupPosition position) {
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public AttachPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener,
                                            int bindLayoutId, int bindItemLayoutId) {
            return new AttachPopupView(context, atView, data, iconIds, listener);
        }
    }
}

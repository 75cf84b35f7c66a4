// Replacement for the maker's two-button prompt dialog (stark.common.basic, not served): an
// AlertDialog with a title, a text and a left and a right button; a tap closes it and calls the
// button's listener, if it has one.
package stark.common.basic.base;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class GeneralEvtDialog extends AlertDialog {

    private GeneralEvtDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String content;
        private String leftText;
        private String rightText;
        private View.OnClickListener leftListener;
        private View.OnClickListener rightListener;
        private int rightColor = Color.BLACK;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder leftBtnText(String text) {
            leftText = text;
            return this;
        }

        public Builder leftBtnListener(View.OnClickListener listener) {
            leftListener = listener;
            return this;
        }

        public Builder rightBtnText(String text) {
            rightText = text;
            return this;
        }

        public Builder rightBtnTextColor(int color) {
            rightColor = color;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            rightListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            GeneralEvtDialog dialog = new GeneralEvtDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(content);
            dialog.setButton(BUTTON_NEGATIVE, leftText != null ? leftText : context.getString(android.R.string.cancel),
                    (d, which) -> click(dialog, which, leftListener));
            dialog.setButton(BUTTON_POSITIVE, rightText != null ? rightText : context.getString(android.R.string.ok),
                    (d, which) -> click(dialog, which, rightListener));
            dialog.setOnShowListener(d -> dialog.getButton(BUTTON_POSITIVE).setTextColor(rightColor));
            return dialog;
        }

        private static void click(GeneralEvtDialog dialog, int which, View.OnClickListener listener) {
            if (listener != null) listener.onClick(dialog.getButton(which));
        }
    }
}

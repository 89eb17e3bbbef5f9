/*
 * Shows a non-cancelable, centered message dialog with a single confirm button. Its layout and
 * view ids are resolved by name at runtime from the host app's package, not from a compiled R
 * class. onCreate must run first, since it sets the layout, sizes the window and only then binds
 * the views in createComponent. Tapping confirm notifies the optional ConfirmListener and then
 * always dismisses the dialog.
 */
package com.torvivel.payment.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private ConfirmListener listener;
    private TextView confirm, message;
    /**
     * mMessageCancel becomes the confirm button's label; there is no separate cancel button.
     */
    private String mMessage, mMessageCancel;
    private Context mContext;

    public ConfirmDialog(Context context, int themeResId, String message, String messageCancel) {
        super(context, themeResId);
        this.mContext = context;
        this.mMessage = message;
        this.mMessageCancel = messageCancel;
    }

    // Create Objects; resources are looked up by name in the host app's package
    private void createComponent() {
        // The inflated layout must contain views named message and confirm; getIdentifier returns
        // 0 for names it cannot find, and findViewById then has nothing to return.
        int resMes = mContext.getResources().getIdentifier("message", "id", mContext.getPackageName());
        int resConf = mContext.getResources().getIdentifier("confirm", "id", mContext.getPackageName());

        message = findViewById(resMes);
        confirm = findViewById(resConf);

        confirm.setOnClickListener(this);

        // Set default Message
        message.setText(mMessage);
        confirm.setText(mMessageCancel);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The id is looked up again here instead of being kept in a field, then compared with the
        // clicked view. The listener runs before dismiss, so it still sees the dialog showing.
        int resConf = mContext.getResources().getIdentifier("confirm", "id", mContext.getPackageName());
        if (resConf == view.getId()) {
            if (listener != null) {
                listener.onConfirm(this);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int resLayout = mContext.getResources().getIdentifier("kbzsdk_dialog", "layout", mContext.getPackageName());
        setContentView(resLayout);
        // Neither the back button nor touches outside the dialog close it, so the confirm button
        // is the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // dialog takes 85% of the screen width, centered
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenHelper.getInstance(mContext).getWidthPixels() * 0.85f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        // Create MessageBox object
        createComponent();
    }

    public interface ConfirmListener {
        void onConfirm(Dialog dialog);
    }
}

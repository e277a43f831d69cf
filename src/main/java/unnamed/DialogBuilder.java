/*
 * Wraps one Dialog created with a style and configures it through chained calls. setContentView
 * inflates the layout and must run before any call that looks up a view, because findView searches
 * only that inflated view. Most other methods are aliases for a few operations: attach a click
 * listener, make a view dismiss the dialog, or make a view visible. build and getDialog return the
 * same Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/** A dialog built from a layout: cancel views dismiss it, other views get click listeners. */
public class DialogBuilder {

    public final Dialog dialog;
    public View contentView;

    public DialogBuilder(Context context, int style) {
        dialog = new Dialog(context, style);
    }

    public static DialogBuilder create(Context context, int style) {
        return new DialogBuilder(context, style);
    }

    public DialogBuilder setContentView(int layoutId) {
        // A null parent is passed because the view is attached later by dialog.setContentView.
        // With no parent, the root's layout_ attributes are not turned into layout params at
        // inflation.
        contentView = LayoutInflater.from(dialog.getContext()).inflate(layoutId, null);
        dialog.setContentView(contentView);
        return this;
    }

    public DialogBuilder setLayout(int layoutId) {
        return setContentView(layoutId);
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogBuilder setOnClickListener(int id, View.OnClickListener listener) {
        // findView returns null for an id that is not in the layout, and this call then throws a
        // NullPointerException. contentView itself is null until setContentView has run.
        findView(id).setOnClickListener(listener);
        return this;
    }

    public DialogBuilder setClickListener(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    public DialogBuilder setConfirmButton(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    public DialogBuilder setConfirmListener(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    public DialogBuilder setPositiveButton(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    /** A click on this view dismisses the dialog. */
    public DialogBuilder setCancelId(int id) {
        return setOnClickListener(id, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the wrapped dialog directly, so a cancel listener set on the Dialog is
                // not notified.
                dismiss();
            }
        });
    }

    public DialogBuilder setCancelView(int id) {
        return setCancelId(id);
    }

    public DialogBuilder setDismissView(int id) {
        return setCancelId(id);
    }

    /** The view holding the dialog's text (the layout's own text stays). */
    public DialogBuilder setTitleView(int id) {
        // Only makes the view visible; no text is set.
        findView(id).setVisibility(View.VISIBLE);
        return this;
    }

    public DialogBuilder setContentViewId(int id) {
        return setTitleView(id);
    }

    /**
     * The cast to T is unchecked, so a wrong type parameter fails with ClassCastException at the
     * caller's assignment.
     */
    public <T extends View> T findView(int id) {
        return contentView.findViewById(id);
    }

    public <T extends View> T findViewById(int id) {
        return findView(id);
    }

    public Dialog build() {
        return dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public DialogBuilder show() {
        dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

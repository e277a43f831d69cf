/*
 * Turns a View.OnClickListener into one abstract onViewClick call that subclasses implement.
 */
package unnamed;

import android.view.View;

public abstract class ClickListenerAdapter implements View.OnClickListener {

    public abstract void onViewClick(View v);

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }
}

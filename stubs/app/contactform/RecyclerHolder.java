// Stand-in for RecyclerView's ViewHolder, which is not served here: a row's view, kept with it.
package app.contactform;

import android.view.View;

public class RecyclerHolder {
    public final View itemView;

    public RecyclerHolder(View itemView) {
        this.itemView = itemView;
    }
}

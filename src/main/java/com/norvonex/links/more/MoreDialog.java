package com.norvonex.links.more;

import android.app.AlertDialog;
import android.content.Context;

/** Shows a URL with a button that opens it and one that closes the dialog. */
public class MoreDialog {
    static Context context;
    private final String url;

    public MoreDialog(Context context, String url) {
        MoreDialog.context = context;
        this.url = url;
    }

    static String getUrl(MoreDialog moreDialog) {
        return moreDialog.url;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(context)
                .setMessage(url)
                .setPositiveButton(android.R.string.ok, new UrlOpenListener(this))
                .setNegativeButton(android.R.string.cancel, new DialogClickListener(this))
                .show();
    }
}

/*
 * Opens a URL supplied by MoreDialog in another app when a dialog button is clicked. onClick walks
 * a loop in which each state string's hash, XORed with fixed constants, picks a case. One case
 * builds an ACTION_VIEW intent from MoreDialog.getUrl for the stored dialog and starts it through
 * MoreDialog's static context. Other cases only swap the state string, and one case returns.
 */
package com.norvonex.links.more;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UrlOpenListener implements DialogInterface.OnClickListener {
    /**
     * The owning dialog, passed to getUrl when the intent is built.
     */
    final MoreDialog moreDialog;

    UrlOpenListener(MoreDialog moreDialog) {
        this.moreDialog = moreDialog;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Flattened control flow: the hash of each state string selects the next step.
        String state = "\u06e4\u06d6\u06e5\u06d8\u06e2\u06e0\u06da\u06e6\u06dc\u06e8\u06e7\u06d8\u06db\u06db\u06d7\u06dc\u06d8\u06e5\u06df\u06d6\u06d8\u06e1\u06ec\u06df\u06db\u06d9\u06d7\u06eb\u06db\u06e6\u06d7\u06e5";
        do
            switch (state.hashCode() ^ 0x118 ^ 0x2d5 ^ 0x92 ^ 0x6dc7fce8) {
                case 832600251:
                    // Uri.parse does not validate the URL string. The system then picks an
                    // activity that can view that URI, and if none exists, startActivity throws
                    // ActivityNotFoundException.
                    MoreDialog.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MoreDialog.getUrl(this.moreDialog))));
                    // After launching, the loop moves on to another state instead of returning
                    // directly.
                    state = "\u06dc\u06e2\u06e4\u06d8\u06e1\u06dc\u06d6\u06e1\u06d6\u06ec\u06d7\u06e2\u06e1\u06e6\u06d6\u06e7\u06e1\u06e0\u06db\u06d6\u06d8\u06e7\u06e1\u06e8\u06d8\u06d9\u06eb\u06e1\u06d7\u06e0\u06e0\u06e4\u06df\u06e6\u06e1\u06d6\u06e8\u06d6\u06e5\u06eb\u06e6\u06e7\u06d8\u06d8\u06dc\u06d8\u06e1\u06d9\u06e0\u06e0";
                    break;
                case -1624423221:
                    state = "\u06db\u06df\u06db\u06e8\u06e5\u06dc\u06e0\u06eb\u06dc\u06e0\u06df\u06d6\u06d9\u06e4\u06d8\u06d8\u06db\u06e5\u06dc\u06d8\u06e1\u06e5\u06e0\u06e4\u06d6\u06db\u06db\u06d6\u06e8\u06df\u06ec";
                    break;
                case -1677070393:
                    // This is the only exit from the loop, so the method ends only when a state's
                    // mixed hash reaches this case.
                    return;
                case -1721828679:
                    state = "\u06db\u06e2\u06e4\u06e6\u06d9\u06db\u06e0\u06dc\u06e5\u06d6\u06da\u06e5\u06d8\u06d9\u06df\u06e5\u06e1\u06dc\u06e1\u06d6\u06d8\u06e4\u06d9\u06dc\u06d8\u06dc\u06e7\u06e8\u06df\u06d7\u06dc\u06db\u06e7\u06ec\u06d7\u06db\u06ec\u06e1\u06da\u06e7\u06e1\u06e6\u06e6\u06e8\u06e5\u06e0\u06ec\u06df";
                    break;
                case 34554706:
                    state = "\u06e2\u06da\u06e6\u06dc\u06eb\u06dc\u06d8\u06d6\u06e5\u06d7\u06db\u06e5\u06e4\u06df\u06e1\u06d6\u06ec\u06e5\u06df\u06e4\u06e6\u06e1\u06d8\u06e6\u06ec\u06ec\u06e2\u06d8\u06e5\u06ec\u06dc\u06ec\u06d7\u06e0\u06e7\u06d7\u06e2\u06eb\u06e6\u06e5\u06e5\u06ec\u06e5\u06e1\u06d8\u06da\u06ec\u06e8\u06e1\u06ec\u06d6\u06d8";
                    break;
            }
        while (true);
    }
}

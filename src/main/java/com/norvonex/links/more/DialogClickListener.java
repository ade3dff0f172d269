/*
 * Responds to a click on a dialog button by running a loop keyed on a state string. On each pass
 * the loop hashes the current string, mixes the hash with fixed constants and switches on the
 * result. Three of the cases swap in a new state string and loop again. One case returns, and it
 * is the method's only exit. The listener keeps the MoreDialog that was passed to its constructor.
 */
package com.norvonex.links.more;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The dialog this listener was created for, fixed at construction.
     */
    final MoreDialog moreDialog;

    DialogClickListener(MoreDialog moreDialog) {
        this.moreDialog = moreDialog;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Flattened control flow that only steps through its states and returns.
        String stateString = "\u06d8\u06dc\u06e7\u06d8\u06ec\u06db\u06e2\u06d6\u06da\u06d6\u06d8\u06e6\u06eb\u06d6\u06eb\u06df\u06e2\u06d6\u06d7\u06ec\u06e1\u06e8\u06e1\u06d8\u06dc\u06e5\u06e1\u06d8\u06e2\u06e1\u06d8\u06d8\u06d9\u06d9\u06da\u06e0\u06df\u06da\u06da\u06e4\u06d6\u06d8\u06e0\u06d6\u06e7\u06d8\u06e1\u06eb\u06d7";
        do
            switch (stateString.hashCode() ^ 0x308 ^ 0x260 ^ 0x1ff ^ 0x112f9cbd) {
                case 1685996920:
                    stateString = "\u06ec\u06eb\u06dc\u06d8\u06df\u06d6\u06e5\u06d8\u06e2\u06e2\u06e8\u06e1\u06dc\u06ec\u06e2\u06e7\u06eb\u06e4\u06da\u06e6\u06d8\u06e7\u06e2\u06d8\u06d9\u06dc\u06e8\u06d8\u06e1\u06e0\u06e8\u06d8\u06ec\u06e4";
                    break;
                case 956600861:
                    stateString = "\u06e1\u06e0\u06d7\u06e7\u06e1\u06e8\u06e5\u06dc\u06dc\u06d8\u06d7\u06e2\u06df\u06d8\u06d6\u06d6\u06d9\u06eb\u06df\u06da\u06e7\u06da\u06e0\u06e4\u06e5\u06d8\u06e2\u06e7\u06da\u06dc\u06db\u06ec";
                    break;
                case -692728234:
                    stateString = "\u06d8\u06e7\u06e1\u06d8\u06dc\u06d6\u06e0\u06e5\u06dc\u06e8\u06d8\u06ec\u06eb\u06d6\u06d8\u06d9\u06e8\u06eb\u06e6\u06e6\u06e6\u06d8\u06dc\u06e6\u06df\u06e7\u06e8\u06d9\u06e6\u06d9\u06e1\u06d8\u06e7\u06e5\u06d8\u06d8\u06ec\u06e0\u06d6\u06e2\u06da\u06e5\u06eb\u06e8\u06da\u06db\u06e7\u06d8\u06e7\u06d8\u06e1\u06e7\u06db\u06e2\u06e1\u06d8\u06d7\u06d6\u06d8";
                    break;
                case -14321805:
                    // This is the only way out of the loop; every other matched case breaks back
                    // to the loop instead.
                    return;
            }
        while (true);
    }
}
